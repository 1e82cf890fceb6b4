package app.common

import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import hindi.chat.keyboard.util.PhUtils

/** Click listener picked by kind; kind 2 is SettingsActivity's terms row. */
class SettingsDialogClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> PhUtils.showTermsAndConditions(target as SettingsActivity)
        }
    }
}
