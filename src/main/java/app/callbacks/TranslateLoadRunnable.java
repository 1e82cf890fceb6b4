/*
 * Stateless Runnable whose only step is the static TranslateScreen.resetTranslationFlags call.
 */
package app.callbacks;

import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen;

public final class TranslateLoadRunnable implements Runnable {
    @Override
    public final void run() {
        TranslateScreen.resetTranslationFlags();
    }
}
