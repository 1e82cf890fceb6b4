/*
 * Routes a click to one of several screens or dialogs. The choice comes from the integer mode
 * fixed at construction, and the untyped target is cast to the class that mode expects. Modes 0
 * and 2 through 7 have branches; mode 1 and any other value make the click do nothing.
 */
package app.keyboard.ui

import android.app.Dialog
import android.view.View
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.ui.activity.AlsoLikeActivity
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import com.example.chatkeyboardflorishboard.ui.activity.LocalizationActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import hindi.chat.keyboard.util.PhUtils

/**
 * Dispatches on mode. target must be the type that mode expects, or the cast throws
 * ClassCastException.
 */
class DialogClickListener(val target: Any?, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // Mode 0 opens the premium offering from the theme adapter's context, tagged as a tap
            // on a theme's pro icon.
            0 -> PhUtils.showPremiumOffering(
                (target as GradientThemeAdapter).context, "theme_item_pro_icon"
            )

            2 -> (target as AlsoLikeActivity).onBackPressed()

            3 -> (target as CameraActivity).spinnerLanguageFrom.performClick()

            // Mode 4 starts the chat host screen in a new task, then logs the prompt-click event.
            4 -> {
                (target as MainActivity).startActivityInNewTask(ChatHostActivity::class.java)
                PhUtils.sendAnalyticsEvent("ai_prompt_click")
            }

            5 -> (target as Dialog).dismiss()
            6 -> (target as OnBoardingAndChatStyleActivity).onBackPressed()

            7 -> (target as SettingsActivity).startActivityInNewTask(LocalizationActivity::class.java)

        }
    }

}
