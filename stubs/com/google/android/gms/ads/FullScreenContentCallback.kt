// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (an outside library that can't be had here).
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}
