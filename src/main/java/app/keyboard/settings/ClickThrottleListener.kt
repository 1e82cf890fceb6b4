/*
 * Runs the action on a click only if 1500 ms have passed since the last accepted click of any
 * listener sharing the top-level lastClickTimestamp.
 */
package app.keyboard.settings

import android.os.SystemClock
import android.view.View

class ClickThrottleListener(
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTimestamp < 1500) return
        action()
        lastClickTimestamp = SystemClock.elapsedRealtime()
    }
}
