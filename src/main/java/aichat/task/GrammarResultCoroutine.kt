package aichat.task

import android.view.View
import app.chat.ChatState
import app.chat.navigateTo
import app.keyboard.settings.incrementAiAttempts
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.fragment.GrammarFragment
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable
import hindi.chat.keyboard.util.TimeUtil

suspend fun GrammarFragment.grammarResultCoroutine(json: String) {
  // Returns without saving or counting an attempt once the view binding is gone.
  val binding = this.binding ?: return
  binding.loadingLayout.container.visibility = View.GONE
  binding.actionButton.visibility = View.VISIBLE
  ChatState.lastPrompt = json
  // mContext!! throws if the fragment has no context at this point.
  TimeUtil.getDatabase(mContext!!)
    .accessDao().addPrompt(
      PromptTable(
        null,
        binding.messageInput.text.toString(),
        binding.replyText.text.toString(),
        json,
        "",
        "",
        "",
      )
    )

  // The attempt is counted only after the prompt is saved, just before navigating to the result
  // screen.
  incrementAiAttempts(tinyDb)
  navigateTo(R.id.action_grammar_to_result)
}
