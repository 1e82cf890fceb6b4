/*
 * One click listener shared by several screens, choosing its action from kind and casting target
 * to the type that action needs. Kind 1 leaves the prompt screen for MainActivity, kind 2 pops the
 * navigation back stack, kind 4 swaps an uninstall dialog to its force-download panel, kind 5
 * opens the translate screen in a new task, and kind 6 reveals the preview input. Other kinds do
 * nothing, and a target of the wrong type throws ClassCastException.
 */
package app.logs

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.startActivityInNewTask
import app.keyboard.settings.startActivityNoHistory
import com.example.chatkeyboardflorishboard.aichat.fragment.AiPromptFragment
import com.example.chatkeyboardflorishboard.aichat.fragment.RecommendationFragment
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import hindi.chat.keyboard.R
import hindi.chat.keyboard.util.PhUtils
import android.view.View.OnClickListener

class LogsViewClickListener(private val target: Any, private val kind: Int) : OnClickListener {

    override fun onClick(v: View?)
    {
        when (kind) {
            1 ->
            {
                val frag = target as AiPromptFragment
                // Clears the shared prompt flag only when it holds that value, leaving other
                // prompt text in place.
                if (KeyboardState.promptText == "yes_prompts") {
                    KeyboardState.promptText = ""
                }
                // Skipped if the fragment is detached and has no context.
                frag.context?.let { it.startActivityNoHistory(MainActivity::class.java) }
            }
            2 -> {
                val frag = target as RecommendationFragment
                val navController = NavHostFragment.findNavController(frag)
                navController.popBackStack()
            }
            4 ->
            {
                val uninstallDialog = target as Dialog
                // Only the force-download panel stays visible.
                uninstallDialog.findViewById<ConstraintLayout>(R.id.uninstallLayout).visibility = View.GONE
                uninstallDialog.findViewById<ConstraintLayout>(R.id.feedbackLayout).visibility = View.GONE
                uninstallDialog.findViewById<ConstraintLayout>(R.id.forceDownloadLayout).visibility = View.VISIBLE
            }
            5 ->
            {
                val contextParam = target as MainActivity
                startActivityInNewTask(contextParam, TranslateScreen::class.java)
                PhUtils.sendAnalyticsEvent("quick_translation_click")
            }
            6 ->
            {
                val ctx = target as PreviewActivity
                // Without a purchase the input is also focused and the soft keyboard forced open;
                // with one, only the layouts switch.
                if (!PhUtils.hasActivePurchase()) {
                    ctx.binding.openKeyboardView.visibility = View.GONE
                    ctx.binding.inputLayout.visibility = View.VISIBLE

                    ctx.binding.inputText.requestFocus()
                    val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as android.view.inputmethod.InputMethodManager
                    imm.toggleSoftInput(
                        android.view.inputmethod.InputMethodManager.SHOW_FORCED,
                        0
                    )
                } else {
                    ctx.binding.openKeyboardView.visibility = View.GONE
                    ctx.binding.inputLayout.visibility = View.VISIBLE
                }
                // Sent in both cases.
                PhUtils.sendAnalyticsEvent("open_Keyboard")
            }
        }
    }
}
