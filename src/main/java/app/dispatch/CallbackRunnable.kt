package app.dispatch

import app.chat.ChatState
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import com.example.chatkeyboardflorishboard.ui.activity.TranslateHistoryActivity
import databinding.FragmentAiChatBinding
import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory
import history.HistoryFragment

/**
 * Runs one of several deferred callbacks, selected by [kind], on [target] with [payload].
 */
class CallbackRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Kinds 3 and 5 are the ones files of the app construct (the first commit merged library
     * callbacks of other kinds into this class): 3 scrolls the AI chat to its last item, 5 opens a
     * saved translation.
     */
    override fun run() {
        when (kind) {
            3 -> {
                val fragment = payload as AiChatFragment
                val holder = target as FragmentAiChatBinding
                val recycler = holder.rvChat
                val it = fragment.adapter
                val itemCount = it?.items?.size
                // A null adapter makes itemCount null and the non-null assertion throws
                // NullPointerException.
                recycler.smoothScrollToPosition(itemCount!!)
            }
            5 -> {
                val it = payload as HistoryFragment
                val history = target as TranslationHistory
                // Keyboard and chat state are set before the context check, so they change even
                // when the fragment has no host context and no activity is started.
                KeyboardState.isSpeaking = true
                KeyboardState.translationHistory = history
                KeyboardState.sourceLanguagePosition = history.inputPos
                KeyboardState.targetLanguagePosition = history.outputPos
                ChatState.chatStep = 2
                val context = it.hostContext ?: return
                context.startActivityInNewTask(TranslateHistoryActivity::class.java)
            }
        }
    }
}
