/*
 * Routes clicks from several screens through one View.OnClickListener, with kind choosing the
 * branch and the cast applied to target; a mismatched pair throws ClassCastException, and kind 1
 * or any value past 5 does nothing. The branches leave the AI result screen, start the keyboard
 * preview, apply chosen languages, dismiss a dialog and open the chat host.
 */
package aichat.task

import android.app.Dialog
import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.setLanguageCoroutine
import app.chat.ChatState
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment
import com.example.chatkeyboardflorishboard.ui.activity.ActivatedKeyboardActivity
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import hindi.chat.keyboard.util.PhUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared click listener; kind selects which screen's handler runs on target.
class MultiClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
      when (kind) {
        0 -> {
          val fragment = target as AiResultFragment
          // If either result flag is 1, both reset to -1 and the host's main activity opens,
          // skipped when the fragment has no context; otherwise the result screen pops off the
          // back stack.
          if (ChatState.resultOne == 1 || ChatState.resultTwo == 1) {
            Log.d("Inside", "going back: ")
            ChatState.resultOne = -1
            ChatState.resultTwo = -1
            if (fragment.context != null) {
              (fragment.activity as ChatHostActivity).openMainActivity()
            }
          } else {
            NavHostFragment.findNavController(fragment).popBackStack()
          }
        }
        2 -> {
          val activity = target as ActivatedKeyboardActivity
          KeyboardState.isRecording = true
          startActivityInNewTask(activity, PreviewActivity::class.java)
          activity.finish()
          PhUtils.sendAnalyticsEvent("keyboard_try_out")
        }
        3 -> {
          val activity = target as LanguageActivity
          // Each name gets its own IO coroutine in a new scope, and handleBack runs without
          // waiting, so the screen can close before they finish.
          for (name in activity.languageNames) {
            CoroutineScope(Dispatchers.IO).launch { setLanguageCoroutine(name, activity) }
          }
          (activity as LanguageActivity).handleBack()
        }
        4 -> {
          val dialog = target as Dialog
          dialog.dismiss()
        }
        5 -> {
          val activity = target as PreviewActivity
          startActivityInNewTask(activity, ChatHostActivity::class.java)
          PhUtils.sendAnalyticsEvent("try_keyboard_ai_prompt_click")
        }
    }
    }
}
