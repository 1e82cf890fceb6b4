/*
 * Callback the sticker grid calls with the tapped view and the sticker's drawable resource id.
 */
package hindi.chat.keyboard.update.keyboardUi;

import android.view.View;

public interface CommitSticker {
    void commitSticker(View view, Integer resourceId);
}
