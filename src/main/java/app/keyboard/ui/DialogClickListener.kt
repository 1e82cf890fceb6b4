package app.keyboard.ui

import android.app.Dialog
import android.view.View
import app.keyboard.common.ClickableHolder
import app.keyboard.settings.startActivityInNewTask
import app.navigation.FragmentNavigation
import com.applovin.impl.q_2
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.fragment.DictionaryFragment
import com.example.chatkeyboardflorishboard.ui.activity.AlsoLikeActivity
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import com.example.chatkeyboardflorishboard.ui.activity.LocalizationActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.update.keyboardUi.DialogLayout
import hindi.chat.keyboard.update.keyboardUi.PremiumDialogPopoUp
import hindi.chat.keyboard.util.PhUtils

/**
 * Dispatches on mode. target must be the type that mode expects, or the cast throws
 * ClassCastException. Any mode other than 0 to 12 is treated as a RateBarDialog.
 */
class DialogClickListener(val target: Any?, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> PhUtils.showPremiumOffering(
                (target as GradientThemeAdapter).context, "theme_item_pro_icon"
            )

            1 -> FragmentNavigation.of(target as DictionaryFragment).navigateBack()

            2 -> (target as AlsoLikeActivity).onBackPressed()

            3 -> (target as CameraActivity).spinnerLanguageFrom.performClick()

            // Opens the chat host in a new task, then logs the event.
            4 -> {
                (target as MainActivity).startActivityInNewTask(ChatHostActivity::class.java)
                PhUtils.sendAnalyticsEvent("ai_prompt_click")
            }

            5 -> (target as Dialog).dismiss()
            6 -> (target as OnBoardingAndChatStyleActivity).onBackPressed()

            7 -> (target as SettingsActivity).startActivityInNewTask(LocalizationActivity::class.java)

            8 -> q_2.b(target as q_2, view)

            9 -> TextInputManager.handleClick(target as FlorisboardBinding, view)

            10 -> DialogLayout.onAllowClick(target as DialogLayout, view)

            11 -> PremiumDialogPopoUp.onCrossClicked(
                target as PremiumDialogPopoUp,
                view
            )

            // Forwards the click only while the main view is enabled, so a disabled view never
            // receives it.
            12 -> {
                val mainView = (target as ClickableHolder).clickTarget
                if (mainView.isEnabled) {
                    mainView.performClick()
                }
            }

            else -> (target as RateBarDialog).dismissAllowingStateLoss()
        }
    }

}
