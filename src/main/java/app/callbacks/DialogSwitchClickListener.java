/*
 * Click listener tied to a dialog. Kind 0 dismisses it, and any other kind keeps it open and
 * switches its content to the sad-feedback layout.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.chatkeyboardflorishboard.R;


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
                ((ConstraintLayout)dialog.findViewById(R.id.layout_happy)).setVisibility(8);
                ((ConstraintLayout)dialog.findViewById(R.id.layout_sad)).setVisibility(0);
                ((ConstraintLayout)dialog.findViewById(R.id.layout_thanks_feedback)).setVisibility(8);
                return;
        }
    }
}
