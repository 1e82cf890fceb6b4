/*
 * Animates the splash progress bar from 0 to 1 over 500 ms after a 1 s delay, then calls
 * finishCallback. The bar is looked up lazily through SplashViewFactory with index 0, so the view
 * is first found when startAnimation reads it.
 */
package app.splash

import android.animation.Animator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import utils.AnimatorUtils

open class SplashProgressAnimator(
    activity: PHSplashActivity,
) : PhBaseHelper(activity) {

    val progressBar: Lazy<Any?> = lazy(SplashViewFactory(activity, 0))

    override fun startAnimation() {
        val value = progressBar.value
        val animator = AnimatorUtils.animateView(value as ProgressBar, from = 0f, to = 1f).apply {
            startDelay = 1_000
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) { }

            override fun onAnimationEnd(animator: Animator) {
                // finishCallback may be null; Android also calls onAnimationEnd after a cancel, so
                // the callback runs then as well.
                finishCallback?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) { }

            override fun onAnimationRepeat(animator: Animator) { }
        })
        AnimatorUtils.bindToLifecycle(animator, activity.lifecycle, Lifecycle.Event.ON_STOP)
        animator.start()
    }

    override fun cancelAnimation() {
        // No-op.
    }
}
