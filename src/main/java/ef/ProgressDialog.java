package ef;

import android.app.Dialog;

/** The progress dialog a screen shows while it waits on billing; a purchase outcome closes it. */
public final class ProgressDialog {
    public static Dialog dialog;

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
