/*
 * When the paywall's billing client finishes connecting, this maps each subscription product ID to
 * its price label and asks the store for those products. Each product the store returns gets its
 * formatted price written into its label on the UI thread. The two static helpers are shared:
 * OptionClickListener reuses queryProducts to buy a single product.
 */
package y5;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.example.chatkeyboardflorishboard.ui.activity.FreeTrailPremiumActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import s5.FreeTrailBinding;

/** Kind 1: once FreeTrailPremiumActivity's billing client is connected, shows the trial's and the plans' prices. */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final FreeTrailPremiumActivity activity;
    public final int kind;

    public BillingConnectionListener(FreeTrailPremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only kind 1 is handled; any other kind throws when setup finishes.
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        // If setup did not return OK, nothing is queried and the labels keep their layout text.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        FreeTrailBinding binding = activity.getBinding();
        // IDs are map keys, so they must be distinct. If weeklyTrialProductId equalled
        // "weekly_translatorkeyboard", the later put would map that ID to weeklyPrice, and
        // trialPrice would never be set.
        Map<String, TextView> prices = new HashMap<>();
        prices.put(activity.weeklyTrialProductId, binding.trialPrice);
        prices.put("weekly_translatorkeyboard", binding.weeklyPrice);
        prices.put("monthly_translatorkeyboard", binding.monthlyPrice);
        prices.put("yearly_translatorkeyboard", binding.yearlyPrice);
        showPrices(activity, activity.billingClient, prices);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A disconnect is only logged. Nothing here reconnects the client, so later queries depend
        // on the activity's own handling.
        Log.d("TAG67", "billing service disconnected");
    }

    /** Puts each subscription's price, as the store reports it, into its view. */
    public static void showPrices(Activity activity, BillingClient client, Map<String, TextView> views) {
        // For each returned product, the first subscription offer's first pricing phase supplies
        // the price text. The view is found by the product's ID among the map's keys.
        queryProducts(activity, client, new ArrayList<>(views.keySet()), product -> views.get(product.getProductId())
                .setText(product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice()));
    }

    /** Asks the store for these subscriptions and hands each one it has to found, on the screen's thread. */
    public static void queryProducts(Activity activity, BillingClient client, List<String> productIds, Consumer<ProductDetails> found) {
        // A missing client means no query and no callback.
        if (client == null) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Every ID is queried as a subscription (SUBS), never as a one-time product.
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        // The store replies on a background thread, so each result is posted to the UI thread
        // before found touches views. Only products the store actually returns reach found, so an
        // unknown ID is skipped silently.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> activity.runOnUiThread(() -> details.forEach(found)));
    }
}
