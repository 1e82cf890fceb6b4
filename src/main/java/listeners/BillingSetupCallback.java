/*
 * Fills PremiumActivity's three price labels once its billing client reports that setup has
 * finished. On an OK result it maps each product id to its label and passes that map to
 * BillingConnectionListener.showPrices. Any other result leaves the labels as they are, and a
 * disconnect is only logged.
 */
package listeners;

import android.util.Log;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.example.chatkeyboardflorishboard.ui.activity.PremiumActivity;

import databinding.PremiumBinding;

import java.util.HashMap;
import java.util.Map;

import y5.BillingConnectionListener;

/** Kind 1: once PremiumActivity's billing client is connected, shows each plan's price. */
public final class BillingSetupCallback implements BillingClientStateListener {
    public final PremiumActivity activity;
    public final int kind;

    public BillingSetupCallback(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Kind 1 is the only one handled; any other value throws instead of running the price
        // lookup.
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        // Without a working connection there is nothing to query, so the labels stay unchanged.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        PremiumBinding binding = (PremiumBinding) activity.binding.getValue();
        TextView[] views = {binding.weeklyPrice, binding.monthlyPrice, binding.yearlyPrice};
        Map<String, TextView> prices = new HashMap<>();
        // Labels and productIds are paired by position, so productIds must hold at least three
        // entries in weekly, monthly, yearly order; for example, productIds.get(1) maps to
        // monthlyPrice.
        for (int i = 0; i < views.length; i++) {
            prices.put((String) activity.productIds.get(i), views[i]);
        }
        BillingConnectionListener.showPrices(activity, activity.billingClient, prices);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // No reconnect is attempted here.
        Log.d("TAGFC", "billing service disconnected");
    }
}
