package aichat.task

import android.view.View
import app.keyboard.settings.hideKeyboard
import app.keyboard.settings.showToast
import bindings.AiChatBinding
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.update.keyboardUi.promptdb.MessageTable
import hindi.chat.keyboard.util.PhUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AiChatSendClickListener(
    val fragment: AiChatFragment,
    val inputBinding: AiChatBinding,
    val messages: ArrayList<MessageTable>) : View.OnClickListener {
    override fun onClick(v: View?) {
        try{
            // The exception is swallowed so sending still proceeds when the fragment is detached
            // or the keyboard cannot be hidden.
            fragment.requireActivity().hideKeyboard()
        }catch (_:Exception){}
        if (fragment.mContext?.isInternetAvailable() == true) {
            // Trimming rejects input made only of whitespace.
            if (inputBinding.c.text.trim().toString().isNotEmpty()) {
                // The scope is not tied to the fragment, so the job is kept where it can be
                // cancelled; a later send overwrites this reference.
                ChatHostActivity.sendPromptJob = CoroutineScope(Dispatchers.Main).launch(
                    block = AiChatFragment.SendPromptCoroutine(fragment, inputBinding, messages, null)
                )

            } else {
                fragment.mContext?.showToast("please enter some text first...")
            }
        } else {
            fragment.mContext?.showToast("please turn on your internet connection...")
        }

        // Logged on every click, including clicks that sent nothing.
        PhUtils.sendAnalyticsEvent("ai_chat_message_sent")
    }
}
