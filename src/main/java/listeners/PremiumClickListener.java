/*
 * One listener class serves each of PremiumActivity's buttons, with the kind fixed for each button
 * when it is built. Closing goes through the activity's back press. Buying queries the chosen
 * product and hands the result to launchBillingFlow. The two policy buttons open links from string
 * resources with ACTION_VIEW, and the information button starts SubscriptionInformationActivity.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.chatkeyboardflorishboard.R;
import com.example.chatkeyboardflorishboard.ui.activity.PremiumActivity;
import com.example.chatkeyboardflorishboard.ui.activity.SubscriptionInformationActivity;

import java.util.Collections;

import y5.BillingConnectionListener;

/** PremiumActivity's buttons: 0 close, 1 buy the chosen plan, 2 privacy policy, 3 terms, 4 subscription information. */
public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public PremiumClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Going through onBackPressed makes this button close the screen the same way the
                // system back press does.
                activity.onBackPressed();
                return;
            case 1:
                // Only the product in selectedProductId at the time of the tap is queried, as last
                // set by the plan listener; launchBillingFlow runs as the query's callback, so the
                // purchase starts only after the store answers.
                BillingConnectionListener.queryProducts(activity, activity.billingClient,
                        Collections.singletonList(activity.selectedProductId), activity::launchBillingFlow);
                return;
            case 2:
                // If no app on the device can open the link, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_link))));
                return;
            case 3:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.terms_link))));
                return;
            case 4:
                activity.startActivity(new Intent(activity, SubscriptionInformationActivity.class));
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
