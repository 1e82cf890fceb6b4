/*
 * Back callback that forwards each onBackInvoked to the host's Y() method.
 */
package i;

import android.window.OnBackInvokedCallback;

public final class i_2 implements OnBackInvokedCallback {
    public final e_2 a;

    public i_2(e_2 a) {
        this.a = a;
    }

    public final void onBackInvoked() {
        this.a.Y();
    }
}
