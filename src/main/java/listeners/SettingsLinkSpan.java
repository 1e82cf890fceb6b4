/*
 * A clickable text span that, for kind 1, builds a ManageHelper from its activity with kind 0 and
 * invokes it.
 */
package listeners;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import y5.ManageHelper;

/** Kind 1: the "Google Play settings" link, to the store's subscriptions page. */
public final class SettingsLinkSpan extends ClickableSpan {
    public final Activity activity;
    public final int kind;

    public SettingsLinkSpan(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        // Kind 1 is the only one handled; any other kind throws when clicked, not when the span is
        // built.
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        new ManageHelper(activity, 0).invoke();
    }
}
