/*
 * Makes two chat requests in sequence, a language-detection prompt capped at 100 tokens, then the
 * definition prompt capped at 1000. The parsed detection goes on, on the main thread, only when a
 * language is already selected; the definition request runs regardless, and a null reply shows the
 * empty state.
 */
package aichat.task

import aichat.binding.DictionaryBinding
import app.chat.requestChat
import app.chat.showEmpty
import com.example.chatkeyboardflorishboard.aichat.db.DetectLang
import com.example.chatkeyboardflorishboard.aichat.fragment.DictionaryFragment
import com.google.gson.Gson
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dictionaryApiCoroutine(binding: DictionaryBinding, fragment: DictionaryFragment) {
    val langType = requestChat(fragment.chatGptLazy.value, PromptRequest(fragment.detectPrompt, "gpt-3.5-turbo", 100))
  if (langType != null) {
      val data = Gson().fromJson(langType, DetectLang::class.java)
      if (fragment.selectedLanguage != null) {
        withContext(Dispatchers.Main) {dictionaryLanguageCoroutine(data,binding,fragment)
        }
      }
    }
  val definition = requestChat(
    fragment.chatGptLazy.value,
    PromptRequest(
      fragment.definitionPrompt,
      "gpt-3.5-turbo",
      1000
    )
  )
  if (definition == null) {
    binding.showEmpty()
  } else {
      fragment.showContent(definition)
  }

}
