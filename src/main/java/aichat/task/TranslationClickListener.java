package aichat.task;

import adapter.HistoryAdapter;

import bindings.FragmentRecommendationBinding;

import app.keyboard.settings.KeyboardUtils;

import android.view.View;

import com.example.chatkeyboardflorishboard.aichat.fragment.RecommendationFragment;

import hindi.chat.keyboard.databinding.FlorisboardBinding;
import hindi.chat.keyboard.ime.text.TextInputManager;
import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory;

/**
 * kind 0 selects the eighth genre, kind 1 forwards a history click, and any other kind handles a
 * keyboard view click.
 */
public final class TranslationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TranslationClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Always handles a history item, whatever kind is passed.
    public TranslationClickListener(HistoryAdapter historyAdapter, TranslationHistory translationHistory, int ignoredKind) {
        this.kind = 1;
        this.first = historyAdapter;
        this.second = translationHistory;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                RecommendationFragment recommendationFragment = (RecommendationFragment)this.first;
                FragmentRecommendationBinding binding = (FragmentRecommendationBinding)this.second;
                // Assigned before setScreenName, which reads this field. Only the eighth button
                // then gets 0x7F080142.
                recommendationFragment.genre = binding.eighthGenre.getText().toString();
                KeyboardUtils.setScreenName(recommendationFragment.genre);
                binding.firstGenre.setBackgroundResource(0x7F080141);
                binding.secondGenre.setBackgroundResource(0x7F080141);
                binding.thirdGenre.setBackgroundResource(0x7F080141);
                binding.fourthGenre.setBackgroundResource(0x7F080141);
                binding.fifthGenre.setBackgroundResource(0x7F080141);
                binding.sixthGenre.setBackgroundResource(0x7F080141);
                binding.seventhGenre.setBackgroundResource(0x7F080141);
                binding.eighthGenre.setBackgroundResource(0x7F080142);
                binding.ninthGenre.setBackgroundResource(0x7F080141);
                binding.tenthGenre.setBackgroundResource(0x7F080141);
                return;
            }
            case 1: {
                ((HistoryAdapter)this.first).callback.onHistoryClicked(((TranslationHistory)this.second));
                return;
            }
            default: {
                // For this kind, second is the binding and first is the manager.
                // DialogClickListener2 uses the opposite order for its keyboard action.
                TextInputManager.onKeyboardViewClick(((FlorisboardBinding)this.second), ((TextInputManager)this.first), view);
            }
        }
    }
}
