package app.listeners

import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity

/**
 * Shared click listener; kind selects which screen's handler runs on target. Kind 6 picks the
 * "ans" chat style, like ActionClickListener2 kind 8 and ActionClickListener kind 5 pick the others.
 */
class ImageClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> (target as OnBoardingAndChatStyleActivity).apply {
                chatStyle = 0
                applyAnsStyle()
            }
        }
    }
}
