/*
 * Handles the exit screen's two buttons. Kind 0 ends the app's task stack and kind 1 closes only
 * this screen; any other kind throws.
 */
package y5;

import android.view.View;

import com.example.chatkeyboardflorishboard.ui.activity.ExitActivity;

/** The exit screen's buttons: kind 0 leaves the app, kind 1 goes back to it. */
public final class ExitClickListener implements View.OnClickListener {
    public final ExitActivity activity;
    public final int kind;

    public ExitClickListener(ExitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                activity.finishAffinity();
                return;
            case 1:
                // Only the exit screen is finished, so the activity beneath it shows again.
                activity.finish();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
