/*
 * Dispatches a view click to TextInputManager's static onPrimaryClick or onSecondaryClick, passing
 * the manager instance captured at construction.
 */
package hindi.chat.keyboard.ime.text;

import android.view.View;

public final class TextInputClickListener implements View.OnClickListener {
    public final int mode;
    public final TextInputManager manager;

    public TextInputClickListener(TextInputManager textInputManager, int i) {
        this.mode = i;
        this.manager = textInputManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TextInputManager.onPrimaryClick(this.manager, view);
                return;
            // Every mode other than 0 takes the secondary path.
            default:
                TextInputManager.onSecondaryClick(this.manager, view);
                return;
        }
    }
}
