/*
 * Delivers a billing result to one of two screens, chosen by kind, as a flag that is true only
 * when the store answered OK. Kind 7 passes the flag to
 * FreeTrailPremiumActivity.onPremiumStatusChanged, and kind 9 passes it to
 * PremiumActivity.setPremiumStatus.
 */
package p0;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.example.chatkeyboardflorishboard.ui.activity.FreeTrailPremiumActivity;
import com.example.chatkeyboardflorishboard.ui.activity.PremiumActivity;

/** A purchase's acknowledgement, on the screen's thread: once the store has it, the screen turns premium. */
public final class BillingResultRunnable implements Runnable {
    public final int kind;
    public final BillingResult result;
    /**
     * Typed as Object because the kind decides the cast; pairing a kind with the wrong screen
     * throws ClassCastException.
     */
    public final Object activity;

    public BillingResultRunnable(int kind, BillingResult result, Object activity) {
        this.kind = kind;
        this.result = result;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any response code other than OK, such as a cancel or an error, gives false.
        boolean acknowledged = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        switch (kind) {
            case 7:
                ((FreeTrailPremiumActivity) activity).onPremiumStatusChanged(acknowledged);
                return;
            case 9:
                ((PremiumActivity) activity).setPremiumStatus(acknowledged);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
