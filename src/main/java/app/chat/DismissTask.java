/*
 * Runnable that the tone listeners post to close their popup after the highlight delay; both
 * branches of the switch call dismiss, so any mode value has the same effect.
 */
package app.chat;

import android.widget.PopupWindow;

public final class DismissTask implements Runnable {
    public final int mode;
    public final PopupWindow popup;
    public DismissTask(PopupWindow popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PopupWindow popup = this.popup;
                popup.dismiss();
                return;
            default:
                popup = this.popup;
                popup.dismiss();
                return;
        }
    }
}
