package app.keyboard.settings;

import android.content.Context;
import android.widget.Toast;

/**
 * Packaged as a Runnable because Toast.makeText needs a thread with a Looper, usually the main
 * thread.
 */
public final class ToastTask implements Runnable {
    public final String message;
    public final Context context;
    public final int mode;

    public ToastTask(Context context, String message, int mode) {
        this.mode = mode;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        // Only mode 0 shows a short Toast; the other modes (AppLovin's insides) are constructed nowhere.
        switch (this.mode) {
            case 0:
                String message = this.message;
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
