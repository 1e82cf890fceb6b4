/*
 * Passes a PromptRequest built from the fragment's messages, the gpt-3.5-turbo model name and 512
 * to ChatState.requestChat, then updates the UI on the main thread. A non-null reply is kept in
 * ChatState.lastResponse and saved in the prompt table, the AI attempt counter is incremented and
 * the fragment navigates on. A null reply only makes binding.e visible.
 */
package aichat.task

import android.view.View
import app.chat.ChatState
import app.chat.navigateTo
import app.keyboard.settings.incrementAiAttempts
import bindings.FragmentRecommendationBinding
import com.example.chatkeyboardflorishboard.aichat.fragment.RecommendationFragment
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecommendationFragment.recommendationApiCoroutine(
    binding : FragmentRecommendationBinding
) {

    val response = ChatState.requestChat(
        chatGptAi,
        PromptRequest(
            messages,
            "gpt-3.5-turbo",
            512
        )
    )

    // Null is the only failure signal checked here, so an empty reply still takes the success
    // path.
    if (response != null) {


            withContext(Dispatchers.Main){
                // If the fragment's view binding is already gone, the reply is dropped: nothing is
                // stored, counted or navigated.
                fragmentBinding?.let { current ->
                    current.f.root.visibility = View.GONE
                    current.e.visibility = View.VISIBLE
                    ChatState.lastResponse = response

                    // Store the prompt together with its response
                    TimeUtil.getDatabase(mContext!!).accessDao().addPrompt(
                        PromptTable(
                            null,
                            current.k.text.toString(),
                            current.s.text.toString(),
                            response,
                            "",
                            "",
                            ""
                        )
                    )
                    incrementAiAttempts(tinyDb)
                    navigateTo(2131427414)
                }
            }

    }else{
        withContext(Dispatchers.Main){
            binding.e.visibility = View.VISIBLE
        }
    }
}
