package aichat.task

import android.view.View
import app.chat.ChatState
import androidx.navigation.fragment.NavHostFragment
import app.keyboard.settings.incrementAiAttempts
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.fragment.GrammarFragment
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable
import hindi.chat.keyboard.util.TimeUtil

suspend fun GrammarFragment.grammarResultCoroutine(json: String) {
  // Returns without saving or counting an attempt once the view binding is gone.
  val binding = this.binding ?: return
  binding.commonShimmerView.rootLayout.visibility = View.GONE
  binding.btnSend.visibility = View.VISIBLE
  ChatState.response = json
  // requireContext throws if the fragment has no context at this point.
  TimeUtil.getDatabase(requireContext())
    .accessDao().addPrompt(
      PromptTable(
        null,
        binding.textEditText.text.toString(),
        binding.txtTittle.text.toString(),
        json,
        "",
        "",
        "",
        // The length the writing form reads when the saved prompt is reopened, as AiResultFragment saves it.
        ChatState.maxTokens,
      )
    )

  // The attempt is counted only after the prompt is saved, just before navigating to the result
  // screen.
  incrementAiAttempts(tinyDb)
  NavHostFragment.findNavController(this).navigate(R.id.action_grammar_to_result)
}
