package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.R
import hindi.chat.keyboard.util.TimeUtil

/**
 * Publishes the "3-DOTS" icon state first, then switches the bottom area to the settings panel.
 */
suspend fun TextInputManager.showTranslateIconDots() {
    TimeUtil.translateIconStatus.emit("3-DOTS")
    florisboard?.setActiveBottom(R.id.setting, false, null)
}
