/*
 * Emits true on TimeUtil.updateStickerFlow to signal a sticker status update.
 */
package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.util.TimeUtil

internal suspend fun updateStickerStatus() {
    TimeUtil.updateStickerFlow.emit(true)
}
