package aichat.task

import aichat.binding.GrammarBinding
import android.view.View

suspend fun GrammarBinding.grammarFailureCoroutine() {
  // On failure only the action button is restored; nothing else changes.
  actionButton.visibility = View.VISIBLE

}
