/*
 * Sends the grammar fragment's messages as one chat request capped at 512 tokens, then on the main
 * thread either hands the reply to grammarResultCoroutine, which saves it and navigates on, or
 * restores the form through grammarFailureCoroutine when it is null.
 */
package aichat.task

import com.example.chatkeyboardflorishboard.aichat.databinding.GrammarBinding
import app.chat.requestChat
import com.example.chatkeyboardflorishboard.aichat.fragment.GrammarFragment
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun grammarApiCoroutine(fragment: GrammarFragment, binding: GrammarBinding){
  val json = requestChat(
    fragment.chatGptLazy,
    PromptRequest(
      fragment.messages,
      "gpt-3.5-turbo",
      512
    )
  )
  if (json != null) {
      withContext(Dispatchers.Main) {
          fragment.grammarResultCoroutine(json)
      }
  } else {
      withContext(Dispatchers.Main) {
          binding.grammarFailureCoroutine()
      }
  }

}
