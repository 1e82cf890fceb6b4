/*
 * Click listener for the translate screen. Kind 0 calls switchLanguages, and any other kind opens
 * the target-language spinner, each through a static TranslateScreen helper given the screen and
 * the clicked view.
 */
package app.callbacks;

import android.view.View;

import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen;

public final class TranslateClickListener2 implements View.OnClickListener {
    public final /* synthetic */ TranslateScreen screen;
    public final /* synthetic */ int kind;

    public /* synthetic */ TranslateClickListener2(TranslateScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TranslateScreen.switchLanguages(this.screen, view);
                return;
            default:
                TranslateScreen.openToLanguageSpinner(this.screen, view);
                return;
        }
    }
}
