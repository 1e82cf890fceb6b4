package app.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.applovin.impl.r1_2
import com.example.chatkeyboardflorishboard.ui.activity.EnableDisableKeyboardActivity
import com.example.chatkeyboardflorishboard.ui.activity.EnableSwitchKeyboard
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity
import com.example.chatkeyboardflorishboard.ui.activity.LocalizationActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.NoAttemptsActivity
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import com.example.chatkeyboardflorishboard.ui.activity.SwitchActivity
import com.example.chatkeyboardflorishboard.ui.activity.ThemesActivity
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import com.vungle.ads.J_2
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.helper.pasteFromClipboard
import hindi.chat.keyboard.ime.settings.MainSettingsFragment
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.update.keyboardUi.EmojiPopUpDialog
import hindi.chat.keyboard.update.keyboardUi.SettingLayout
import hindi.chat.keyboard.util.PhUtils
import app.keyboard.settings.startActivityInNewTask
import app.keyboard.settings.KeyboardUtils

/**
 * kind picks the branch, and target must be the type that branch casts to, or onClick throws
 * ClassCastException. Any kind outside 0..14 is handled as the rate dialog.
 */
public final class ButtonClickListener(public final val target: Any, public final val kind: Int) : View.OnClickListener {
   public override fun onClick(view: View) {
      when (this.kind) {
         0 -> {
            val context: Context = this.target as EnableSwitchKeyboard;
            // Must run before startActivity, so that coming back from system settings is not
            // treated as a fresh app start.
            PhUtils.ignoreNextAppStart();
            val intent = Intent("android.settings.INPUT_METHOD_SETTINGS");
            // NO_HISTORY keeps the settings screen off the back stack, so it is not shown again
            // after the user leaves it.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY;
            context.startActivity(intent);
         }
         1 -> {
            val activity: LocalizationActivity = this.target as LocalizationActivity;
            activity.onBackPressedDispatcher.onBackPressed();
         }
         2 -> {
            val activity: MainActivity = this.target as MainActivity;
            try {
               // Order matters: enabling is checked before selection, because a keyboard can only
               // be selected once it is enabled.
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
            // Sent after the try, so the event is recorded even when navigation throws.
            PhUtils.sendAnalyticsEvent("enable_keyboard");
         }
         3 -> {
            val activity: NoAttemptsActivity = this.target as NoAttemptsActivity;
            activity.onBackPressed();
         }
         4 -> {
            val activity: PreviewActivity = this.target as PreviewActivity;
            try {
               // If the paste throws, the preview text stays as it was.
               activity.binding.inputText.setText(activity.pasteFromClipboard(activity));
            } catch (e: Exception) {
               // paste failures are ignored
            }
         }
         5 -> {
            val activity: SettingsActivity = this.target as SettingsActivity;
            startActivityInNewTask(activity, LanguageActivity::class.java);
         }
         6 -> {
            val activity: ThemesActivity = this.target as ThemesActivity;
            activity.handleThemeButtonClick();
         }
         7 -> {
            TranslateScreen.onTranslateViewClick(this.target as TranslateScreen, view);
         }
         8 -> {
            MainSettingsFragment.onEnableKeyboardButtonClick(this.target as MainSettingsFragment, view);
         }
         9 -> {
            a_2.c(this.target as a_2, view);
         }
         10 -> {
            r1_2.e(this.target as r1_2, view);
         }
         11 -> {
            J_2.e(this.target as J_2, view);
         }
         12 -> {
            TextInputManager.onKeyboardViewClick(this.target as FlorisboardBinding, view);
         }
         13 -> {
            EmojiPopUpDialog.onDialogViewClick(this.target as EmojiPopUpDialog, view);
         }
         14 -> {
            SettingLayout.onLanguageChangeClick(this.target as SettingLayout, view);
         }
         else -> {
            // This branch catches every unmatched kind, not only 15.
            val dialog: RateBarDialog = this.target as RateBarDialog;
            val rateHelper = d_2.a_2.a().d;
            val hostActivity = dialog.requireActivity();
            val arguments = dialog.arguments;
            // A missing arguments bundle or a missing "rate_source" key both count as false.
            rateHelper.g(hostActivity, arguments != null && arguments.getBoolean("rate_source", false));
            d_2.a_2.a().i.j("positive");
            dialog.j(5, "rate");
            d_2.a_2.a().k.s("Rate_us_positive");
            val analytics = d_2.a_2.a().k;
            analytics.u("First_rate_review_done");
            dialog.c = true;
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dialog.dismissAllowingStateLoss();
         }
      }
   }
}
