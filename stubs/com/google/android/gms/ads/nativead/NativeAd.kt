// Stand-in for the Google Mobile Ads SDK's NativeAd (an outside library that can't be had here).
// The app only keeps a reference to one; no native ad is ever loaded here.
package com.google.android.gms.ads.nativead

abstract class NativeAd
