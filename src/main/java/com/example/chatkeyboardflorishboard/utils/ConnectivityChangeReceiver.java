/*
 * Relays each connectivity broadcast to an optional callback as one online flag, computed from the
 * receiving context by r_2.g. The intent's contents are never read.
 */
package com.example.chatkeyboardflorishboard.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.mlkit_language_id_common.r_2;

import callbacks.ConnectivityCallback;

/** Tells its callback, on each connectivity broadcast, whether the device is online. */
public final class ConnectivityChangeReceiver extends BroadcastReceiver {
    public ConnectivityCallback callback;

    /**
     * Leaves callback null, so broadcasts are dropped until the public field is set.
     */
    public ConnectivityChangeReceiver() {
    }

    public ConnectivityChangeReceiver(ConnectivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback != null) {
            callback.invoke(r_2.g(context));
        }
    }
}
