/*
 * Click listener that hands every clicked view to ToolsMenuView.ignoreClick and does nothing else.
 */
package hindi.chat.keyboard.ime.tools;

import android.view.View;

public final class ToolsMenuClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToolsMenuView.ignoreClick(view);
    }
}
