/*
 * Click listener whose branch is picked by the kind number fixed at construction. The stored
 * target is cast to the activity type that kind expects, and each branch does one screen action.
 * The actions are going back or finishing, swapping the two language spinners, applying the chosen
 * languages, switching from intro to chat style, or showing the premium offering. A target of the
 * wrong type for its kind throws ClassCastException only when clicked.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.example.chatkeyboardflorishboard.ui.activity.ActivatedKeyboardActivity;
import com.example.chatkeyboardflorishboard.ui.activity.CropActivity;
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerDetailActivity;
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity;
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity;
import com.example.chatkeyboardflorishboard.ui.activity.TranslateHistoryActivity;
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen;
import com.example.chatkeyboardflorishboard.ui.activity.history.HistoryActivity;

import app.databinding.LanguageViews;

import hindi.chat.keyboard.util.PhUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Holds the activity the branch acts on; its real type must match the kind passed with it.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ int kind;

    public /* synthetic */ ActivityClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds other than 0 to 7 match no case, so such a click does nothing.
        switch (kind) {
            case 0:
                ActivatedKeyboardActivity keyboardActivity = (ActivatedKeyboardActivity) target;
                int defaultValue = ActivatedKeyboardActivity.DEFAULT_VALUE;
                // Going through the OnBackPressedDispatcher lets any registered back callbacks run
                // before the default back handling.
                keyboardActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                CropActivity cropActivity = (CropActivity) target;
                int resultNone = CropActivity.RESULT_NONE;
                LanguageViews binding = cropActivity.getBinding();
                // Both positions are read before either setSelection, so no temporary is needed;
                // from=2, to=5 becomes from=5, to=2.
                int toPosition = binding.toSpinner.getSelectedItemPosition();
                AdapterView spinner = binding.fromSpinner;
                int fromPosition = spinner.getSelectedItemPosition();
                spinner.setSelection(toPosition);
                binding.toSpinner.setSelection(fromPosition);
                return;
            case 2:
                EmojiStickerDetailActivity stickerActivity = (EmojiStickerDetailActivity) target;
                stickerActivity.onBackPressed();
                return;
            case 3:
                LanguageActivity languageActivity = (LanguageActivity) target;
                // setLanguageCoroutine is launched on the IO dispatcher for each entry in
                // languageNames. handleBack and the analytics event follow straight after the loop.
                // An empty list still goes back and logs the event.
                for (String str : languageActivity.getLanguageNames()) {
                    // Each launch gets a new scope built only from the IO dispatcher, so it is not
                    // cancelled by handleBack, and the languages are applied concurrently in no
                    // fixed order.
                    BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> {
                                // Each lambda captures its own loop value of str.
                                SetLanguageCoroutineKt.setLanguageCoroutine(str, languageActivity);
                                return Unit.INSTANCE;
                            }
                    );
                }
                languageActivity.handleBack();
                PhUtils.INSTANCE.sendAnalyticsEvent("choose_keyboard_languages_done");
                return;
            case 4:
                OnBoardingAndChatStyleActivity onBoardingActivity = (OnBoardingAndChatStyleActivity) target;
                // GONE (8) hides the intro and frees its space, and VISIBLE (0) then shows the
                // chat-style layout in the same click.
                onBoardingActivity.getBinding().introLayout.setVisibility(8);
                onBoardingActivity.getBinding().chatStyleLayout.setVisibility(0);
                return;
            case 5:
                ((TranslateHistoryActivity) target).onBackPressed();
                return;
            case 6:
                TranslateScreen translateScreen = (TranslateScreen) target;
                // Hands the clicked view to TranslateScreen's static helper along with the screen.
                TranslateScreen.showPremiumOffering(translateScreen, view);
                return;
            case 7:
                HistoryActivity historyActivity = (HistoryActivity) target;
                int defaultTab = HistoryActivity.DEFAULT_TAB;
                // Closes the history screen with finish directly, unlike kind 0, which goes
                // through the back dispatcher.
                historyActivity.finish();
                return;
        }
    }
}
