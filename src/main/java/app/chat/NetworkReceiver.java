/*
 * Broadcast receiver that checks connectivity with isInternetAvailable on each broadcast and
 * reports the answer to up to two listeners. callback gets true or false, and changeCallback gets
 * onInternetAvailable or onNoInternet.
 */
package app.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import callbacks.ConnectivityCallback;

import hindi.chat.keyboard.helper.ExtensionHelperKt;

public final class NetworkReceiver extends BroadcastReceiver {
    /**
     * Assigned directly; when it is null it is simply skipped.
     */
    public ConnectivityCallback callback;
    /** The AI detail screen's listener (setCallback): told on every broadcast too. */
    public NetworkChangeCallback changeCallback;

    public interface NetworkChangeCallback {
        void onNoInternet();

        void onInternetAvailable();
    }

    public void setCallback(NetworkChangeCallback changeCallback) {
        this.changeCallback = changeCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityCallback listener = this.callback;

        // A null context counts as no internet, and the short-circuit keeps it from reaching the
        // check.
        if (context == null || !ExtensionHelperKt.isInternetAvailable(context)) {
            if (listener != null) {
                listener.invoke(false);
            }
            if (changeCallback != null) {
                changeCallback.onNoInternet();
            }
        } else {
            if (listener != null) {
                listener.invoke(true);
            }
            if (changeCallback != null) {
                changeCallback.onInternetAvailable();
            }
        }
    }
}
