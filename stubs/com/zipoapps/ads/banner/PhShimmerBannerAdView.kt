// Stand-in for the PremiumHelper SDK's banner view (com.zipoapps.ads.banner): no ad network here, so it
// stays an empty frame.
package com.zipoapps.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PhShimmerBannerAdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
