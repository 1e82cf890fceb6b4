package app.callbacks

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.keyboard.settings.KeyboardUtils
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import hindi.chat.keyboard.util.PhUtils

/** SettingsActivity's rows: kind 0 the feedback mail, kind 1 the keyboard's system screens. */
class SettingsClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = target as SettingsActivity
        when (kind) {
            0 -> PhUtils.sendEmail(activity)
            1 -> {
                // Not enabled: the input-method settings; enabled: the picker to make it the default.
                if (!KeyboardUtils.isKeyboardEnabled(activity)) {
                    PhUtils.ignoreNextAppStart()
                    activity.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
                } else {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                }
            }
        }
    }
}
