package aichat.task

import D1.L_2
import android.app.Dialog
import android.util.Log
import android.view.View
import app.callbacks.ActionHolder
import app.chat.ChatState
import app.host.HostActivity
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.openActivity
import com.applovin.impl.z0_2
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment
import com.example.chatkeyboardflorishboard.ui.activity.ActivatedKeyboardActivity
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import hindi.chat.keyboard.update.keyboardUi.SettingLayout
import hindi.chat.keyboard.util.PhUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import secretsettings.SecretSettingsViewModel

// Shared click listener; kind selects which screen's handler runs on target.
class MultiClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * Kind is fixed at construction and each branch casts target to its own type, so a mismatched
     * pair throws ClassCastException on the first click.
     */
    override fun onClick(view: View) {
      when (kind) {
        0 -> {
          val fragment = target as AiResultFragment
          // Either flag at 1 takes the back path; both are reset to -1 first, so the next click
          // takes the other branch.
          if (ChatState.backState == 1 || ChatState.backStateAlt == 1) {
            Log.d("Inside", "going back: ")
            ChatState.backState = -1
            ChatState.backStateAlt = -1
            // The main activity opens only while the fragment still has a context.
            if (fragment.mContext != null) {
              (fragment.activity as ChatHostActivity).openMainActivity()
            }
          } else {
            L_2.p(fragment).o()
          }
        }
        1 -> (target as ActionHolder).action.invoke()
        2 -> {
          val activity = target as ActivatedKeyboardActivity
          // The flag is set before the preview opens, and finish() removes this screen from the
          // back stack.
          KeyboardState.isRecording = true
          activity.openActivity(PreviewActivity::class.java)
          activity.finish()
          PhUtils.sendAnalyticsEvent("keyboard_try_out")
        }
        3 -> {
          val activity = target as LanguageActivity
          // Each language name gets its own IO coroutine in a new scope, so they are not cancelled
          // with the activity.
          for (name in activity.languageNames) {
            CoroutineScope(Dispatchers.IO).launch { (activity as LanguageActivity).languageCoroutine(name) }
          }
          (activity as LanguageActivity).handleBack()
        }
        4 -> {
          val dialog = target as Dialog
          dialog.dismiss()
        }
        5 -> {
          val activity = target as PreviewActivity
          activity.openActivity(ChatHostActivity::class.java)
          PhUtils.sendAnalyticsEvent("try_keyboard_ai_prompt_click")
        }
        6 -> {
          val host = target as HostActivity
          host.getNavHost().close()
        }
          7 -> z0_2.g(target as z0_2, view)
          8 -> SettingLayout.onSettingClick(target as SettingLayout, view)
          9 -> {
          val dialog = target as com.zipoapps.premiumhelper.ui.rate.e_2
          com.zipoapps.premiumhelper.d_2.a_2.a().i.j("negative")
          dialog.dismissAllowingStateLoss()
        }
        else -> {
          // Any kind other than 0 to 9 reaches this branch.
          val activity = target as PhSecretSettingsActivity
            val state = (activity.c.value as SecretSettingsViewModel).state
            val loaded = state.value as? SecretSettingsViewModel.State.Loaded
            // Only a Loaded state toggles; any other state makes the click do nothing. The other
            // fields are copied into the new Loaded unchanged.
            if (loaded != null) {
                val enabled = !loaded.enabled
                val totoParams = loaded.totoParams
                val source = loaded.source
                val timestamp = loaded.timestamp
                state.value = SecretSettingsViewModel.State.Loaded(totoParams, source, timestamp, enabled)
            }
        }
    }
    }
}
