package c6;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

/** Runs the action once the full-screen ad is closed. */
public final class InvokeCallback extends FullScreenContentCallback {
    public final Function0<?> action;

    public InvokeCallback(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        action.invoke();
    }
}
