/*
 * Runs after the splash configuration step: it starts consent-info preparation, takes a result
 * from PHSplashActivity.l, and then either stops or continues startup. A Failure caused by a
 * CancellationException that is not a CancellationJobException hands any recorded tracker data to
 * a background action and finishes the activity. Any other result optionally requests in-app
 * update info and starts Singular init, each gated by its own Configuration flag. It then sets
 * activity.g, and sets activity.h only when m() is false.
 */
package app.splash

import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import div.binding.CommonUtils
import concurrency.BackgroundRunner
import config.Configuration
import coroutines.CancellationJobException
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import coroutines.CoroutineScopeFactory
import logging.Logger
import scheduling.CoroutineDispatchers
import tasks.DeferredAction
import updates.UpdateFailureHandler
import updates.UpdateInfoHandler
import utils.ConsentCallback
import utils.ConsentResult
import utils.SingularInitAction
import java.util.concurrent.CancellationException

class SplashConfigCompletedJob(
    private val activity: PHSplashActivity,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val activity = activity
        val consentManager = d_2.a_2.a().x
        val flowCallback = ConsentFlowCallback(activity, 0)
        Logger.shared.tag("PhConsentManager")
        Logger.shared.log("AdManager.prepareConsentInfo()-> Start to prepare consent info")
        // The log line goes out under the PhConsentManager tag before prepare receives the flow
        // callback and a ConsentCallback built with 3.
        consentManager.getConsentHelper().prepare(activity, flowCallback, ConsentCallback(consentManager, 3))

        val result = PHSplashActivity.l(activity)
        // A cancelled wait (other than CancellationJobException) records startup data and closes the splash
        if (result is ConsentResult.Failure &&
            result.exception.let { it is CancellationException && it !is CancellationJobException }
        ) {
            val tracker = StartupPerformanceTracker.a_2.a()
            // tracker.a is read inside the tracker's lock; null means there is nothing to record,
            // so no background action runs.
            synchronized(tracker) {
                val data = tracker.a
                if (data != null) {
                    BackgroundRunner.run(DeferredAction(3, tracker, data))
                }
            }
            // The activity finishes in this branch whether or not tracker data existed.
            activity.finish()
        } else {
            // The update check does not block: success goes to UpdateInfoHandler through
            // SuccessListenerAdapter, failure goes to UpdateFailureHandler, and the job goes on at
            // once.
            if (d_2.a_2.a().j.get(Configuration.PH_IN_APP_UPDATES_ENABLED)) {
                val appUpdateManager = CommonUtils.create(activity)
                val task = appUpdateManager.appUpdateInfo
                val infoHandler = UpdateInfoHandler(0, appUpdateManager, activity)
                task.addOnSuccessListener(SuccessListenerAdapter(infoHandler, 1))
                task.addOnFailureListener(UpdateFailureHandler(0))
            }

            val applicationContext = activity.applicationContext
            if (d_2.a_2.a().j.get(Configuration.PH_SINGULAR_ENABLED)) {
                // Uses a new scope built from CoroutineDispatchers.dispatcher rather than the
                // scope passed in, and gives Singular init the application context instead of the
                // activity.
                CoroutineLauncher.launch(CoroutineScopeFactory.create(CoroutineDispatchers.dispatcher), null, null, SingularInitAction(applicationContext, null), 3)
            } else {
                Logger.shared.tag("SingularUtils")
                Logger.shared.log("SingularUtils:initialize: Singular disabled")
            }

            // g is set on every non-cancelled path.
            activity.g.set(true)

            if(activity.m().not())
                activity.h.set(true)
        }
    }
}
