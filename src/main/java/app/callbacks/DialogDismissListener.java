/*
 * Click listener that closes the dialog it was built with. Kind 0 dismisses silently, and any
 * other kind writes a debug log line first and then dismisses.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Dialog dialog;

    public /* synthetic */ DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // The log is written before dismiss, so it shows for each non-zero-kind click.
                Log.d("TAG14", "showPermissionDialog: dismiss called");
                dialog.dismiss();
                return;
        }
    }
}
