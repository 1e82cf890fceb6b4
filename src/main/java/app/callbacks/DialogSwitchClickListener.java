package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Click listener on a dialog. Kind 0 dismisses it. Any other kind keeps it open and changes which
 * of three layouts is visible.
 */
public final class DialogSwitchClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ int kind;

    public /* synthetic */ DialogSwitchClickListener(Dialog dialog, int kind) {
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
                ((ConstraintLayout)dialog.findViewById(2131428590)).setVisibility(8);
                ((ConstraintLayout)dialog.findViewById(2131428591)).setVisibility(0);
                ((ConstraintLayout)dialog.findViewById(2131428592)).setVisibility(8);
                return;
        }
    }
}
