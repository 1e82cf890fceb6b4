package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.util.TimeUtil

/**
 * Does nothing while buttonClickFlow is null.
 */
internal suspend fun emitButtonClick() {
        TimeUtil.buttonClickFlow?.emit(true)
    }
