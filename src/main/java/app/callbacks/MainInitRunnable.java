package app.callbacks;

import app.keyboard.settings.KeyboardState;

/**
 * Stateless Runnable. Running it again only rereads the field.
 */
public final class MainInitRunnable implements Runnable {

    @Override
    public final void run() {
        // Reads the static field only so that its class gets initialised.
        Integer themeId = KeyboardState.themeId;
    }
}
