package app.callbacks;

import app.keyboard.settings.KeyboardState;

import com.example.chatkeyboardflorishboard.ui.activity.MainActivity;

/**
 * Stateless Runnable. Running it again only rereads the two fields.
 */
public final class MainInitRunnable implements Runnable {

    @Override
    public final void run() {
        // Reads the static fields only so that their classes get initialised.
        int defaultMode = MainActivity.defaultMode;
        Integer themeId = KeyboardState.themeId;
    }
}
