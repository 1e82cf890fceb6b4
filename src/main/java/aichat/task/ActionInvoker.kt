/*
 * Bundles three no-argument actions behind one Function0, with kind choosing how target and extra
 * are cast: speaking dictionary input, finding the first regex match from index 0, or speaking
 * translate input. Any kind other than 0 or 1 takes the translate branch, so both arguments must
 * then be a TranslateScreen and a TranslateBinding.
 */
package aichat.task

import aichat.binding.DictionaryBinding
import aichat.binding.TranslateBinding
import com.example.chatkeyboardflorishboard.aichat.fragment.DictionaryFragment
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import android.view.View
import android.widget.Toast
import app.keyboard.settings.LanguageUtils

// Shared no-argument action; kind selects which action runs on target and extra.
class ActionInvoker(private val kind: Int, private val target: Any, private val extra: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
      0 -> {
        val binding = target as DictionaryBinding
        val fragment = extra as DictionaryFragment
        binding.voiceButton.visibility= View.VISIBLE
        // Without a named voice the button hides and a toast appears.
        if(fragment.voice?.name==null){
          binding.voiceButton.visibility= View.GONE
          Toast.makeText(fragment.mContext, "Language Not Supported", Toast.LENGTH_SHORT).show()
        } else {
          // Nothing is spoken when textToSpeech is null.
          fragment.textToSpeech?.let {
            it.voice = fragment.voice
            LanguageUtils.speakText(binding.inputText.text.toString(), it)
          }
        }
        Unit
      }
      1 -> {
        val regex = target as Regex
        val sequence = extra as CharSequence
        regex.find(sequence, 0)
      }
      else -> {
        val screen = target as TranslateScreen
        TranslateScreen.speakInputText(extra as TranslateBinding, screen)
      }
    }
}
