/*
 * Moves the dictionary spinner to position 18; as it changes a view, its caller runs it on the
 * main thread.
 */
package aichat.task

import aichat.binding.DictionaryBinding
import com.example.chatkeyboardflorishboard.aichat.db.DetectLang
import com.example.chatkeyboardflorishboard.aichat.fragment.DictionaryFragment

suspend fun dictionaryLanguageCoroutine(data:DetectLang, binding:DictionaryBinding, fragment: DictionaryFragment) {
    binding.spinner.setSelection(18)
  }
