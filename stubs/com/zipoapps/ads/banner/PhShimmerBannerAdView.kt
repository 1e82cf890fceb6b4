// Stand-in for the PremiumHelper SDK's banner ad view (com.zipoapps.ads.banner.PhShimmerBannerAdView): an empty frame, no ads.
package com.zipoapps.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PhShimmerBannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
