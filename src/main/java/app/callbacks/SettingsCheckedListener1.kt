package app.callbacks

import android.widget.CompoundButton
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import hindi.chat.keyboard.ime.core.Preferences

/** SettingsActivity's sound switch: key-press sound, read by the keyboard from Preferences. */
class SettingsCheckedListener1(val activity: SettingsActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        Preferences.default().inputFeedback.audioEnabled = checked
    }
}
