/*
 * Handles button clicks for several setup and settings screens, with kind choosing which screen's
 * action runs against target. Most branches navigate: they open the system input-method settings,
 * go back, or start another activity in a new task. One branch pastes clipboard text into a
 * preview field, and one hands the click to TranslateScreen. Kinds not listed, including 6, do
 * nothing.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.EnableDisableKeyboardActivity
import com.example.chatkeyboardflorishboard.ui.activity.EnableSwitchKeyboard
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity
import com.example.chatkeyboardflorishboard.ui.activity.LocalizationActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.NoAttemptsActivity
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import com.example.chatkeyboardflorishboard.ui.activity.SwitchActivity
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import hindi.chat.keyboard.helper.pasteFromClipboard
import hindi.chat.keyboard.util.PhUtils
import app.keyboard.settings.startActivityInNewTask
import app.keyboard.settings.KeyboardUtils

/**
 * kind picks the branch, and target must be the type that branch casts to, or onClick throws
 * ClassCastException.
 */
public final class ButtonClickListener(public final val target: Any, public final val kind: Int) : View.OnClickListener {
   public override fun onClick(view: View) {
      when (this.kind) {
         0 -> {
            val context: Context = this.target as EnableSwitchKeyboard;
            PhUtils.ignoreNextAppStart();
            val intent = Intent("android.settings.INPUT_METHOD_SETTINGS");
            // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY;
            context.startActivity(intent);
         }
         1 -> {
            val activity: LocalizationActivity = this.target as LocalizationActivity;
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default back behaviour.
            activity.onBackPressedDispatcher.onBackPressed();
         }
         2 -> {
            val activity: MainActivity = this.target as MainActivity;
            try {
               // Picks the first unfinished setup step. If the keyboard is not enabled, the enable
               // screen opens; if it is enabled but not default, the switch screen opens;
               // otherwise the enable/disable screen opens.
               if (!MainActivity.isKeyboardEnabled(activity)) {
                  startActivityInNewTask(activity, EnableSwitchKeyboard::class.java);
               } else if (!KeyboardUtils.isKeyboardDefault(activity)) {
                  startActivityInNewTask(activity, SwitchActivity::class.java);
               } else {
                  startActivityInNewTask(activity, EnableDisableKeyboardActivity::class.java);
               }
            } catch (e: Exception) {
               // navigation failures are ignored
            }
            // Runs after the try, so the event is sent whether or not navigation threw.
            PhUtils.sendAnalyticsEvent("enable_keyboard");
         }
         3 -> {
            val activity: NoAttemptsActivity = this.target as NoAttemptsActivity;
            activity.onBackPressed();
         }
         4 -> {
            val activity: PreviewActivity = this.target as PreviewActivity;
            try {
               // The clipboard text replaces the whole input rather than being inserted at the
               // cursor.
               activity.binding.inputText.setText(activity.pasteFromClipboard(activity));
            } catch (e: Exception) {
               // paste failures are ignored
            }
         }
         5 -> {
            val activity: SettingsActivity = this.target as SettingsActivity;
            startActivityInNewTask(activity, LanguageActivity::class.java);
         }
         7 -> {
            // Passes the clicked view along with the screen.
            TranslateScreen.onTranslateViewClick(this.target as TranslateScreen, view);
         }
      }
   }
}
