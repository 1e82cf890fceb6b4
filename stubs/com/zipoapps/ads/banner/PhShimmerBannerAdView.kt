// Stand-in for the PremiumHelper SDK's banner view (com.zipoapps), an outside library that can't be had here:
// it loads no ad and shows nothing.
package com.zipoapps.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PhShimmerBannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
