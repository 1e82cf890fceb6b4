/*
 * Asks the object at d_2.a_2.a().x to check consent for the splash activity, passing a
 * ConsentCheckCallback built with 0.
 */
package app.splash

import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import coroutines.CoroutineScope

class ReadyForConsentCheckJob(
    private val activity: PHSplashActivity,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val consentManager = d_2.a_2.a().x
        val callback = ConsentCheckCallback(0)
        consentManager.checkConsent(activity, callback)
    }
}
