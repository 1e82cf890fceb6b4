package aichat.task

import com.example.chatkeyboardflorishboard.aichat.databinding.GrammarBinding
import android.view.View

suspend fun GrammarBinding.grammarFailureCoroutine() {
  // On failure the loading goes and the form comes back with its action button, to try again.
  commonShimmerView.rootLayout.visibility = View.GONE
  resultLayout.visibility = View.VISIBLE
  btnSend.visibility = View.VISIBLE

}
