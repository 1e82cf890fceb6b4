package app.dispatch

import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import databinding.FragmentAiChatBinding

/**
 * Runs one of several deferred callbacks, selected by [kind], on [target] with [payload].
 */
class CallbackRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Kind 3 (the only kind a file of the app constructs; the first commit merged library callbacks
     * of other kinds into this class) scrolls the AI chat to its last item.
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
        }
    }
}
