/*
 * Routes a view click to one of two static TextInputManager handlers and passes along the
 * FlorisboardBinding given at construction. An integer picks the handler, so one listener class
 * can serve two different views.
 */
package hindi.chat.keyboard.ime.text;

import android.view.View;

import hindi.chat.keyboard.databinding.FlorisboardBinding;

public final class FlorisboardClickListener implements View.OnClickListener {
    public final int mode;
    public final FlorisboardBinding binding;

    public FlorisboardClickListener(FlorisboardBinding florisboardBinding, int i) {
        this.mode = i;
        this.binding = florisboardBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TextInputManager.onBindingPrimaryClick(this.binding, view);
                return;
            // Every mode except 0 ends up here, not only 1, so any unexpected value still takes
            // the secondary handler.
            default:
                TextInputManager.onBindingSecondaryClick(this.binding, view);
                return;
        }
    }
}
