package splash

import android.content.Intent
import com.example.chatkeyboardflorishboard.aichat.fragment.AiPromptFragment
import com.example.chatkeyboardflorishboard.ui.activity.EnableDisableKeyboardActivity

/** Screen click picked by kind; kind 2 is AiPromptFragment's keyboard view, which opens the keyboard's settings screen. */
class ScreenCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as AiPromptFragment).let { it.startActivity(Intent(it.requireContext(), EnableDisableKeyboardActivity::class.java)) }
            else -> throw IllegalStateException("ScreenCallback kind $kind")
        }
    }
}
