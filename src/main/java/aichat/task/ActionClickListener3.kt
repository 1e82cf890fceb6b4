/*
 * Routes clicks from several screens through one View.OnClickListener, where kind picks the branch
 * and the cast applied to target, so a mismatched pair throws ClassCastException on click. The
 * branches gate the dictionary lookup, open input method settings, show premium or rate prompts,
 * dismiss a dialog, save a chat style and open the translate language spinner. A kind outside 0 to
 * 6 does nothing.
 */
package aichat.task

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.chat.showPremiumDialog
import app.keyboard.settings.getRemainingAiAttempts
import app.keyboard.settings.hideKeyboard
import com.example.chatkeyboardflorishboard.aichat.fragment.DictionaryFragment
import com.example.chatkeyboardflorishboard.ui.activity.EnableDisableKeyboardActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil

// Shared click listener; kind selects which screen's handler runs on target.
class ActionClickListener3(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
      when (kind) {
        0 -> {
          val fragment = target as DictionaryFragment
            val hostActivity = fragment.requireActivity()
          hideKeyboard(hostActivity)
          // Purchasers always fetch; others fetch only while getRemainingAiAttempts returns more
          // than 10, so 11 fetches and 10 opens the premium dialog.
          if (PhUtils.hasActivePurchase()) {
            fragment.fetchDefinition()
          } else {
            val attempts = getRemainingAiAttempts(fragment.tinyDb)
            if (attempts > 10) {
              fragment.fetchDefinition()
            } else {
              fragment.activity?.showPremiumDialog()
            }
          }
        }
        1 -> {
          val context = target as EnableDisableKeyboardActivity
          try {
            // Any exception from these two calls is swallowed, so the click then does nothing
            // visible.
            PhUtils.ignoreNextAppStart()
            context.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
          } catch (e: Exception) {
          }
        }
        2 -> {
          val activity = target as MainActivity
          PhUtils.showPremiumOffering(activity, "main_activity_premium_icon")
        }
          3 -> {
          (target as Dialog).dismiss()
        }
        4 -> {
          val activity = target as OnBoardingAndChatStyleActivity
          // A chatStyle of 0, 1 or 2 maps to a stored style string and any other value stores
          // nothing, as does a null tinyDb, but the activity still goes back.
          when (activity.chatStyle) {
            0 -> activity.tinyDb?.putString(TimeUtil.CHAT_STYLE, "ans")
            1 -> activity.tinyDb?.putString(TimeUtil.CHAT_STYLE, "ans_que")
            2 -> activity.tinyDb?.putString(TimeUtil.CHAT_STYLE, "ans_que_flag")
          }
          activity.onBackPressed()
        }
          5 -> {
          val activity = target as SettingsActivity
          PhUtils.showRateDialog(activity.getSupportFragmentManager())
        }
        6 -> TranslateScreen.openFromLanguageSpinner(target as TranslateScreen, view)
    }
    }
}
