/*
 * Turns one View click into one screen action. The kind chosen when the listener is built decides
 * which action runs. Each branch casts target to the class it needs, so a kind paired with the
 * wrong target throws ClassCastException only when the view is clicked. A kind outside 0 to 7
 * matches no branch, and the click does nothing.
 */
package app.callbacks

import android.app.Dialog
import android.view.View
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.ui.activity.AlsoLikeActivity
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import com.example.chatkeyboardflorishboard.ui.activity.EnableDisableKeyboardActivity
import com.example.chatkeyboardflorishboard.ui.activity.EnableSwitchKeyboard
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import com.example.chatkeyboardflorishboard.ui.activity.SwitchActivity
import hindi.chat.keyboard.util.PhUtils

/**
 * kind selects one of eight click actions, and target is cast to the type that action needs.
 */
class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as AlsoLikeActivity
                activity.onBackPressed()
            }

            1 -> {
                val activity = target as CameraActivity
                // Swaps the two spinners. For example, with From at 2 and To at 5, position is 5
                // and pos is 2, so From becomes 5 and To becomes 2. Both indices are read before
                // either setSelection call, so the second read does not see the first change.
                val position = activity.spinnerLanguageTo.selectedItemPosition

                val pos = activity.spinnerLanguageFrom.selectedItemPosition
                activity.spinnerLanguageFrom.setSelection(position)
                activity.spinnerLanguageTo.setSelection(pos)
            }

            2 -> {
                EnableDisableKeyboardActivity.refreshState(target as EnableDisableKeyboardActivity)
            }

            3 -> {
                val activity = target as MainActivity
                // The order of checks matters. A keyboard that is not enabled goes to
                // EnableSwitchKeyboard whether or not it is the default. Only an enabled keyboard
                // that is not the default goes to SwitchActivity. PreviewActivity opens only when
                // both checks pass.
                if (!MainActivity.isKeyboardEnabled(activity)) {
                    startActivityInNewTask(activity, EnableSwitchKeyboard::class.java)
                } else if (!KeyboardUtils.isKeyboardDefault(activity)) {
                    startActivityInNewTask(activity, SwitchActivity::class.java)
                } else {
                    startActivityInNewTask(activity, PreviewActivity::class.java)
                }
                // The event is sent after whichever screen was started, once per click of this
                // kind.
                PhUtils.sendAnalyticsEvent("try_keyboard_click")
            }

            4 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }

            5 -> {
                (target as OnBoardingAndChatStyleActivity).apply {
                    // chatStyle is set before applyAnsQueFlagStyle runs, so the style applied is
                    // 2.
                    chatStyle = 2
                    applyAnsQueFlagStyle()
                }
            }

            6 -> {
                val activity = target as SettingsActivity
                PhUtils.showPrivacyPolicy(activity)
            }

            7 -> {
                (target as SwitchActivity).mImm.showInputMethodPicker()
            }

         }
    }
}
