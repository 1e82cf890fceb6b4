/*
 * Handles the manage-subscription screen's buttons. Kind 0 finishes the activity, while kinds 1
 * and 2 both send the user to the store's subscription page through ManageHelper; any other kind
 * throws.
 */
package y5;

import android.view.View;

import com.example.chatkeyboardflorishboard.ui.activity.ManageSubscriptionActivity;

/** The manage screen's buttons: kind 0 closes it; kinds 1 (manage) and 2 (cancel) open the store's subscriptions page. */
public final class ManageClickListener implements View.OnClickListener {
    public final ManageSubscriptionActivity activity;
    public final int kind;

    public ManageClickListener(ManageSubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
            case 2:
                // Manage and cancel share one path. ManageHelper must be given kind 0, the only
                // kind it accepts.
                new ManageHelper(activity, 0).invoke();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
