/*
 * Implements a no-argument function, so it can be handed to code that expects a () -> Unit
 * callback. target and argument are untyped and cast according to kind. A mismatched pair fails
 * with ClassCastException only when the function is invoked, and any kind other than 1 throws
 * IllegalStateException.
 */
package app.setup

import app.chat.ChatState
import app.keyboard.settings.showToast
import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment
import databinding.FragmentBinding
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable
import hindi.chat.keyboard.util.TimeUtil

/** Result screen action picked by kind; kind 1 is AiResultFragment's bookmark, which saves the answer shown. */
class UiActionHandler(private val kind: Int, private val target: Any, private val argument: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // context is null once the fragment is detached. In that case nothing is saved and no
            // toast appears.
            1 -> (target as AiResultFragment).context?.let {
                // The row combines the answer text currently on screen with the question, topic,
                // language, flag, tone and token limit held in ChatState when invoked.
                TimeUtil.getDatabase(it).accessDao().addPrompt(
                    PromptTable(null, ChatState.question, ChatState.topic, (argument as FragmentBinding).responseText.text.toString(),
                        ChatState.language, ChatState.flagIcon, ChatState.tone, ChatState.maxTokens)
                )
                it.showToast("Saved")
            }
            else -> throw IllegalStateException("UiActionHandler kind $kind")
        }
    }
}
