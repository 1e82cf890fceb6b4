/*
 * Dispatches the paywall's clicks by kind. Purchases go through
 * BillingConnectionListener.queryProducts, which fetches one product's details and passes them to
 * the activity's launchBillingFlow. Restoring asks the store for the user's subscriptions and
 * feeds them into onPurchasesUpdated, the same method that receives new purchases. The links open
 * string resources in a viewer, and close defers to the activity's navigateOnBack.
 */
package y5;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.chatkeyboardflorishboard.R;
import com.example.chatkeyboardflorishboard.ui.activity.FreeTrailPremiumActivity;

import java.util.Collections;

/**
 * FreeTrailPremiumActivity's buttons: 0 close; 1, 4 and 9 buy the weekly trial; 5, 6 and 7 buy the yearly,
 * weekly and monthly plans; 2 and 3 open the privacy policy and the terms; 8 restores purchases.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final FreeTrailPremiumActivity activity;
    public final int kind;

    public OptionClickListener(FreeTrailPremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Closing does not finish the activity directly; the activity's own back
                // navigation decides where to go.
                activity.navigateOnBack();
                return;
            case 1:
            case 4:
            case 9:
                // Three kinds buy the same trial product, whose ID the activity holds in
                // weeklyTrialProductId.
                buy(activity.weeklyTrialProductId);
                return;
            case 2:
                open(R.string.privacy_link);
                return;
            case 3:
                open(R.string.terms_link);
                return;
            case 5:
                buy("yearly_translatorkeyboard");
                return;
            case 6:
                buy("weekly_translatorkeyboard");
                return;
            case 7:
                buy("monthly_translatorkeyboard");
                return;
            case 8:
                // The store's purchases go through the same path as a new purchase.
                BillingClient client = activity.billingClient;
                // Without a billing client, a restore tap does nothing.
                if (client != null) {
                    // The query reply arrives off the main thread, so it is posted to the UI
                    // thread before onPurchasesUpdated runs.
                    client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (result, purchases) -> activity.runOnUiThread(() -> activity.onPurchasesUpdated(result, purchases)));
                }
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private void buy(String productId) {
        // If the store does not return the product, launchBillingFlow is never called and the tap
        // has no visible effect.
        BillingConnectionListener.queryProducts(activity, activity.billingClient, Collections.singletonList(productId), activity::launchBillingFlow);
    }

    private void open(int link) {
        // If no app can view the parsed link, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(link))));
    }
}
