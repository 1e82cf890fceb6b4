package aichat.task;

import adapter.HistoryAdapter;

import databinding.TranslateHistoryBinding;
import bindings.FragmentRecommendationBinding;

import app.keyboard.settings.KeyboardUtils;
import app.keyboard.settings.LanguageUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.chatkeyboardflorishboard.aichat.fragment.RecommendationFragment;
import com.example.chatkeyboardflorishboard.ui.activity.TranslateHistoryActivity;

import hindi.chat.keyboard.databinding.FlorisboardBinding;
import hindi.chat.keyboard.ime.text.TextInputManager;
import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory;
import hindi.chat.keyboard.util.PhUtils;
import hindi.chat.keyboard.util.View_utilsKt;

/**
 * kind 0 selects the ninth genre, 1 shares the history input, 2 forwards a history action, 3 opens
 * the app settings, and any other kind handles a keyboard action.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Always handles a history item, whatever kind is passed.
    public DialogClickListener2(HistoryAdapter historyAdapter, TranslationHistory translationHistory, int ignoredKind) {
        this.kind = 2;
        this.first = historyAdapter;
        this.second = translationHistory;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                RecommendationFragment recommendationFragment = (RecommendationFragment)this.first;
                FragmentRecommendationBinding binding = (FragmentRecommendationBinding)this.second;
                // Assigned before setScreenName, which reads this field. Only the ninth button
                // then gets 0x7F080142.
                recommendationFragment.genre = binding.ninthGenre.getText().toString();
                KeyboardUtils.setScreenName(recommendationFragment.genre);
                binding.firstGenre.setBackgroundResource(0x7F080141);
                binding.secondGenre.setBackgroundResource(0x7F080141);
                binding.thirdGenre.setBackgroundResource(0x7F080141);
                binding.fourthGenre.setBackgroundResource(0x7F080141);
                binding.fifthGenre.setBackgroundResource(0x7F080141);
                binding.sixthGenre.setBackgroundResource(0x7F080141);
                binding.seventhGenre.setBackgroundResource(0x7F080141);
                binding.eighthGenre.setBackgroundResource(0x7F080141);
                binding.ninthGenre.setBackgroundResource(0x7F080142);
                binding.tenthGenre.setBackgroundResource(0x7F080141);
                return;
            }
            case 1: {
                TranslateHistoryBinding historyBinding = (TranslateHistoryBinding)this.first;
                TranslateHistoryActivity translateHistoryActivity = (TranslateHistoryActivity)this.second;
                String s = historyBinding.inputTextView.getText().toString();
                // Only an empty field is rejected, so text made of spaces is still shared.
                if(s.length() > 0) {
                    LanguageUtils.shareText(translateHistoryActivity, s);
                    return;
                }
                View_utilsKt.showToast(translateHistoryActivity, "Input Field is Empty");
                return;
            }
            case 2: {
                ((HistoryAdapter)this.first).callback.onHistoryAction(((TranslationHistory)this.second));
                return;
            }
            case 3: {
                // Called before the settings screen starts, so it is already in place when the app
                // leaves the foreground.
                PhUtils.INSTANCE.ignoreNextAppStart();
                // Uri.fromParts gives "package:<name>", the form this settings action expects.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((Activity)this.first).getApplicationContext().getPackageName(), null));
                // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(0x10000000);
                ((Activity)this.first).startActivity(intent);
                ((Dialog)this.second).dismiss();
                return;
            }
            default: {
                // For this kind, first is the binding and second is the manager, the reverse of
                // TranslationClickListener's default branch.
                TextInputManager.onKeyboardActionClick(((FlorisboardBinding)this.first), ((TextInputManager)this.second), view);
            }
        }
    }
}
