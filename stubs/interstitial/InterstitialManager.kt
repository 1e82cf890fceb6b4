// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package interstitial

import ads.FlowState
import ads.InterstitialRequest
import android.app.Activity
import com.zipoapps.premiumhelper.Preferences

/** No ad network can be reached here: every request is told why it got no ad. */
class InterstitialManager(private val preferences: Preferences) {
    fun showInterstitialAd(activity: Activity, request: InterstitialRequest) {
        timber.log.Timber.d("Interstitial for %s: nothing to show", activity.javaClass.simpleName)
        request.onFailure(if (preferences.hasActivePurchase()) FlowState.PremiumUser else FlowState.NoFill)
    }
}
