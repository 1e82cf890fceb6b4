package hindi.chat.keyboard.util

import android.os.SystemClock
import android.view.View

private var lastSafeClick = 0L

/** Runs [action] on a click unless another safe click was taken less than 1.5 seconds before. */
fun View.setSafeOnClickListener(action: (View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastSafeClick >= 1500L) {
            lastSafeClick = now
            action(it)
        }
    }
}
