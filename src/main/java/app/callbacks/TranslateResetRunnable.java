/*
 * Stateless Runnable that calls only TranslateScreen.resetTranslationFlag, the singular-named
 * static helper.
 */
package app.callbacks;

import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen;

public final class TranslateResetRunnable implements Runnable {
    @Override
    public final void run() {
        TranslateScreen.resetTranslationFlag();
    }
}
