/*
 * Routes superDispatchKeyEvent to b.e and returns its boolean result.
 */
package i;

import android.view.KeyEvent;

public final class j implements w0.h_2.a_2 {
    public final k_2 b;

    public j(k_2 b) {
        this.b = b;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return b.e(event);
    }
}
