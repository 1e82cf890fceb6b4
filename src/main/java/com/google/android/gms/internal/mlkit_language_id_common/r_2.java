package com.google.android.gms.internal.mlkit_language_id_common;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/** The legacy screens' helpers (merged by the build into this class): network check, toast, opening a screen. */
public final class r_2 {
    /** True while a network is connected or connecting. */
    public static boolean g(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnectedOrConnecting();
    }

    public static void r(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens the screen. */
    public static void j(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    /** Brings the screen back to the front, opening it if it isn't running. */
    public static void l(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
