package com.google.android.gms.internal.mlkit_language_id_common;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;

/** The interstitial ad held for the next screen change, if one was loaded, and the store it checks for premium. */
public final class q_2 {
    public static InterstitialAd b;
    public static TinyDB c;
}
