/*
 * One class serves many unrelated callback interfaces: each override casts the same target to the
 * type that interface needs, so an instance works only for the method that matches what was stored
 * in target. Any other call throws ClassCastException. The splash-exit path squares the icon and
 * then runs title, progress and a one-second pause in sequence before its listeners fire. The
 * other overrides react to a preference click, attach a session release completer, forward an ad
 * impression and load two remote-setting caches side by side.
 */
package app.splash

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.preference.Preference
import checks.Checks
import com.applovin.impl.N0_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.vungle.ads.J_2
import com.zipoapps.premiumhelper.d_2
import components.ComponentRequest
import components.InstanceFactory
import futures.FutureAdapter
import remote.RemoteSettings
import session.Session
import sources.Sources
import splashscreen.SplashHost
import splashscreen.SplashViewProvider
import utils.AnimatorUtils
import kotlin.math.max

class SplashCallbackAdapter(
    val target: Any?,
) : SplashHost.ExitAnimationListener,
    Sources.ListProvider,
    com.vungle.ads.internal.h_2.b_2,
    SuccessContinuation<Void, Any>,
    InstanceFactory,
    Preference.OnPreferenceClickListener,
    FutureAdapter.CompleterResolver {

    /**
     * The cast is unchecked, so a target that is not an ArrayList throws here; the stored list
     * itself is returned, not a copy.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getList(): List<Any?> = target as ArrayList<Any?>

    override fun onSplashExit(provider: SplashViewProvider) {
        val controller = target as SplashScreenController
        val viewResolver = provider.resolver

        // Takes the larger side of the splash view so the icon becomes square, for example 200x120
        // gives 200x200; a view with both sides 0 gives null and the icon keeps its layout size.
        val imageSize = with(viewResolver.getView()) { max(width, height).takeIf { it > 0 } }
        if (imageSize != null)
            (controller.imageView.value as ImageView).updateLayoutParams {
                width = imageSize
                height = imageSize
            }

        val iconTextAnimation = AnimatorUtils.animateView(
            view = controller.titleView.value as TextView,
            from = 0f,
            to = 1f,
        ).apply {
            duration = 1000
            interpolator = AccelerateDecelerateInterpolator()
        }

        val progressAnimation = AnimatorUtils.animateView(
            view = controller.progressBar.value as ProgressBar,
            from = 0f,
            to = 1f,
        ).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Title runs 1000 ms and then progress runs 500 ms, one after the other.
        val animSet = AnimatorSet().apply {
            playSequentially(iconTextAnimation, progressAnimation)
        }

        // No target or update listener reads this animator, so it acts as a 1000 ms hold after the
        // two animations, making the whole sequence about 2500 ms.
        val animator = ValueAnimator.ofFloat(1f).apply {
            duration = 1000
        }

        val set = AnimatorSet().apply {
            playSequentially(animSet, animator)
        }

        // Both listeners are on the outer set, so they react to the start and end of the full
        // sequence, not of single animations.
        set.addListener(SplashScreenController.SplashEndListener(provider))

        set.addListener(SplashScreenController.SplashStartListener(controller))

        AnimatorUtils.bindToLifecycle(set, controller.activity.lifecycle, Lifecycle.Event.ON_STOP)
        set.start()
    }

    /**
     * Ignores the request and returns the stored target on every call.
     */
    override fun create(request: ComponentRequest): Any? = target

    /**
     * Returning true reports the click as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as com.zipoapps.premiumhelper.ui.settings.a_2
        val context = fragment.requireContext()
        d_2.a_2.a().A.show(context)
        return true
    }

    /**
     * Under session.lock, checkState rejects a second completer while one is already stored, so a
     * session holds at most one release completer at a time; the returned string is only a label
     * naming the session.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): Any {
        val session = target as Session
        synchronized(session.lock) {
            Checks.checkState("Release completer expected to be null", session.releaseCompleter == null)
            session.releaseCompleter = completer
            return "Release[session=$session]"
        }
    }

    override fun onImpression(view: View?) {
        J_2.d(target as J_2, view)
    }

    /**
     * Starts both cache loads at once; whenAllComplete finishes once both tasks have completed,
     * whether they succeeded or failed, and N0_2 then runs on the settings executor with both
     * tasks.
     */
    override fun then(result: Void?): Task<Any> {
        val tasks = arrayOfNulls<Task<*>>(2)
        val settings = target as RemoteSettings
        val task = settings.primaryCache.load()
        tasks[0] = task
        val task1 = settings.secondaryCache.load()
        tasks[1] = task1
        return Tasks.whenAllComplete(*tasks).continueWithTask(settings.executor, N0_2(settings, task, task1))
    }
}
