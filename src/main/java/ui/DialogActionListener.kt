package ui

import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.NoAttemptsActivity
import hindi.chat.keyboard.util.PhUtils

/** Click listener picked by kind; kind 1 is NoAttemptsActivity's premium button: the premium offering, for unlimited translations. */
class DialogActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) PhUtils.showPremiumOffering(target as NoAttemptsActivity, "no_attempts_activity_btn_premium")
    }
}
