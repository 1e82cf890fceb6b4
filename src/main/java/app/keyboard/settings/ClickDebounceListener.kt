/*
 * Runs the action on a click only if at least 1500 ms of elapsed realtime have passed since this
 * listener's own last accepted click.
 */
package app.keyboard.settings

import android.os.SystemClock
import android.view.View

class ClickDebounceListener(
    private val action: () -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 1500) return
        action()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
