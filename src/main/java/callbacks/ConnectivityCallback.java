package callbacks;

import android.app.Activity;

import com.google.android.gms.internal.mlkit_language_id_common.r_2;

/** What a screen does when connectivity changes; kind 1 is FreeTrailPremiumActivity, kind 3 PremiumActivity. */
public final class ConnectivityCallback {
    public final int kind;
    public final Object target;

    public ConnectivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void invoke(boolean connected) {
        switch (kind) {
            case 1:
            case 3:
                // The paywalls can't reach the store offline.
                if (!connected) {
                    r_2.r((Activity) target, "No internet connection");
                }
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
