/*
 * DialogFragment that builds k_2 dialogs with its own context and theme and applies frame styles
 * to them itself.
 */
package i;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class l_2 extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new k_2(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof k_2) {
            k_2 appDialog = (k_2) dialog;
            // STYLE_NO_INPUT adds window flags 24 and falls through, so all three styles call
            // y(1); STYLE_NORMAL changes nothing.
            switch (style) {
                case STYLE_NO_INPUT:
                    dialog.getWindow().addFlags(24);
                    // fall through
                case STYLE_NO_FRAME:
                case STYLE_NO_TITLE:
                    appDialog.c().y(1);
                    break;
            }
        } else {
            // Other dialog types keep the base handling.
            super.setupDialog(dialog, style);
        }
    }
}
