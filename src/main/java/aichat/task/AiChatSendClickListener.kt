/*
 * Handles the chat send button. It hides the soft keyboard and then checks two things: that the
 * host activity reports internet access and that the trimmed input is not empty. When both hold,
 * it launches fragment.sendPrompt on the main dispatcher and stores that job in
 * ChatHostActivity.chatJob; otherwise it shows a toast.
 */
package aichat.task

import android.view.View
import app.keyboard.settings.hideKeyboard
import app.keyboard.settings.showToast
import databinding.FragmentAiChatBinding
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.Message
import hindi.chat.keyboard.util.PhUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AiChatSendClickListener(
    val fragment: AiChatFragment,
    val inputBinding: FragmentAiChatBinding,
    val messages: ArrayList<Message>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A failure to hide the keyboard, such as requireActivity throwing when the fragment is
        // detached, is swallowed so the send checks still run.
        try{
            hideKeyboard(fragment.requireActivity())
        }catch (_:Exception){}
        if (fragment.activity?.isInternetAvailable() == true) {
            if (inputBinding.etMessage.text.trim().toString().isNotEmpty()) {
                ChatHostActivity.chatJob = CoroutineScope(Dispatchers.Main).launch {
                    fragment.sendPrompt(inputBinding, messages)
                }

            } else {
                fragment.activity?.showToast("please enter some text first...")
            }
        } else {
            fragment.activity?.showToast("please turn on your internet connection...")
        }

        // The analytics event is logged on every click, including those stopped by a toast.
        PhUtils.sendAnalyticsEvent("ai_chat_message_sent")
    }
}
