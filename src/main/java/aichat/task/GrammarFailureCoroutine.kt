package aichat.task

import com.example.chatkeyboardflorishboard.aichat.databinding.GrammarBinding
import android.view.View

suspend fun GrammarBinding.grammarFailureCoroutine() {
  // On failure only the action button is restored; nothing else changes.
  btnSend.visibility = View.VISIBLE

}
