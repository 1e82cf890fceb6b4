package app.callbacks

import android.widget.CompoundButton
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import hindi.chat.keyboard.ime.core.Preferences

/** SettingsActivity's popup switch: the key popup, read by the keyboard from Preferences. */
class SettingsCheckedListener2(val activity: SettingsActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        Preferences.default().keyboard.popupVisible = checked
    }
}
