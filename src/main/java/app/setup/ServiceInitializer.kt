package app.setup

import app.keyboard.settings.showToast
import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment
import databinding.FragmentBinding
import hindi.chat.keyboard.helper.copyText

/** Result screen action picked by kind; kind 1 is AiResultFragment's copy text, which copies the answer shown. */
class ServiceInitializer(private val kind: Int, private val target: Any, private val argument: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as AiResultFragment).context?.let {
                it.copyText((argument as FragmentBinding).responseText.text.toString())
                it.showToast("Text Copied")
            }
            else -> throw IllegalStateException("ServiceInitializer kind $kind")
        }
    }
}
