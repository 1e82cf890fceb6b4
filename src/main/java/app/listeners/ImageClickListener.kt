package app.listeners

import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity

/**
 * Shared click listener; kind selects which screen's handler runs on target. Kind 6 picks the "ans"
 * chat style, like ActionClickListener2 kind 8 and ActionClickListener kind 5 pick the others; kind 7
 * is SettingsActivity's back button.
 */
class ImageClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            6 -> (target as OnBoardingAndChatStyleActivity).apply {
                chatStyle = 0
                applyAnsStyle()
            }
            7 -> (target as SettingsActivity).onBackPressed()
        }
    }
}
