// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import configuration.HappyMomentAction

/**
 * Runs the happy moment on the first screen other than activityName that resumes, then unregisters.
 */
class HappyMomentLifecycleCallbacks(
    private val activity: AppCompatActivity,
    private val activityName: String?,
    private val action: HappyMomentAction,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(resumed: Activity) {
        if (resumed !is AppCompatActivity || resumed::class.qualifiedName == activityName) return
        activity.application.unregisterActivityLifecycleCallbacks(this)
        action.run(resumed)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
