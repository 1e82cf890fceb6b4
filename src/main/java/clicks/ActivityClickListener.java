/*
 * On click, asks the target activity to handle back as if the back key were pressed. Only kind 12
 * is accepted, and that check runs at each click.
 */
package clicks;

import android.app.Activity;
import android.view.View;

/** Kind 12: the subscription information screen's back button. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind != 12) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((Activity) target).onBackPressed();
    }
}
