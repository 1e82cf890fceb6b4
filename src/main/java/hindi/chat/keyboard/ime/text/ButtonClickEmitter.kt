/*
 * Emits true on TimeUtil.buttonClickFlow, either through a top-level function or an object;
 * nothing is emitted while the flow is null.
 */
package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.util.TimeUtil

internal suspend fun emitButtonClick() {
        TimeUtil.buttonClickFlow?.emit(true)
    }

/**
 * Emits the global button-click signal.
 */
object ButtonClickEmitter {
    suspend fun emit() {
        TimeUtil.buttonClickFlow?.emit(true)
    }
}
