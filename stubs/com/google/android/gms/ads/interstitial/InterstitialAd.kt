// Stand-in for the Google Mobile Ads SDK's InterstitialAd (an outside library that can't be had here).
// The app only holds one that something loaded; no interstitial ad is ever loaded here.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback

abstract class InterstitialAd {
    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)
    abstract fun show(activity: Activity)
}
