// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package com.zipoapps.premiumhelper.configuration.appconfig

import android.os.Bundle
import theme.ThemeColors

/**
 * What PhUtils.initialize hands over, in its order. The stand-in reads the activity classes (its splash
 * hands on to them) and the remote config defaults; the layouts, flags, colours and test-device ids are
 * kept as given.
 */
class PremiumHelperConfiguration(
    val mainActivityClass: Class<*>,
    val introActivityClass: Class<*>?,
    val warmSplashActivityClass: Class<*>,
    val otherActivityClass: Class<*>?,
    val offerLayouts: IntArray,
    val relaunchLayouts: IntArray,
    val oneTimeOfferLayouts: IntArray,
    val debugMode: Boolean,
    val testAds: Boolean,
    val themeColors: ThemeColors,
    val testDeviceIds: Bundle,
    val defaults: Map<String, String>,
    val extra: Any?,
)
