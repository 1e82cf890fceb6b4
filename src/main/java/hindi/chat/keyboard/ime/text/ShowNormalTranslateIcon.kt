package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.R
import hindi.chat.keyboard.util.TimeUtil

/**
 * Publishes the "Normal" icon state, then switches the bottom area to the settings panel.
 */
suspend fun TextInputManager.showNormalTranslateIcon() {
    TimeUtil.translateIconStatus.emit("Normal")
    florisboard?.setActiveBottom(R.id.setting, false, null)
}
