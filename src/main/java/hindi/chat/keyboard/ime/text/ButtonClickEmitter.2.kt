package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.util.TimeUtil

/**
 * Emits the global button-click signal.
 */
object ButtonClickEmitter {
    /**
     * Every call emits the same value true; collectors receive only the signal, with no payload.
     */
    suspend fun emit() {
        TimeUtil.buttonClickFlow.emit(true)
    }
}
