package com.google.android.gms.internal.mlkit_language_id_common;

import android.content.Context;

import app.keyboard.settings.ExtensionsKt;
import hindi.chat.keyboard.helper.ExtensionHelperKt;

/** The legacy screens' helpers (merged by the build into this class): network check, toast, opening a screen. */
public final class r_2 {
    /** True while a network is connected or connecting. */
    public static boolean g(Context context) {
        return ExtensionHelperKt.isInternetAvailable(context);
    }

    public static void r(Context context, String message) {
        ExtensionHelperKt.showToast(context, message);
    }

    /** Opens the screen. */
    public static void j(Context context, Class<?> screen) {
        ExtensionsKt.startActivityInNewTask(context, screen);
    }

    /** Brings the screen back to the front, opening it if it isn't running. */
    public static void l(Context context, Class<?> screen) {
        ExtensionsKt.startActivityNoHistory(context, screen);
    }
}
