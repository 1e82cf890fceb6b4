package app.switches

import android.widget.CompoundButton
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import hindi.chat.keyboard.ime.core.Preferences

/** Switch listener picked by kind; kind 1 is SettingsActivity's vibration switch (key-press vibration in Preferences). */
class CheckedChangeListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (kind) {
            1 -> {
                target as SettingsActivity
                Preferences.default().inputFeedback.hapticEnabled = checked
            }
        }
    }
}
