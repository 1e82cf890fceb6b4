package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.util.TimeUtil

/**
 * Signals a button click by emitting true on TimeUtil.buttonClickFlow.
 */
private suspend  fun emitButtonClick() {
    TimeUtil.buttonClickFlow.emit(true)
}
