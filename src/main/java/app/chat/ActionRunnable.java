package app.chat;

import android.widget.PopupWindow;

import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerDetailActivity;
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen;

/**
 * Dispatches on kind to one fixed action on target. target must have the type that kind's case
 * casts to, or run throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 2 and 3 are the app's (2 and 3 are constructed); the first commit's other kinds
        // (ad SDKs, CameraX, a future and observer registry, an older mic layout) were dropped.
        switch (this.kind) {
            case 0: {
                PopupWindow popupWindow = (PopupWindow) this.target;
                popupWindow.dismiss();
                return;
            }
            case 2: {
                EmojiStickerDetailActivity activity = (EmojiStickerDetailActivity) this.target;
                activity.updatePackState();
                return;
            }
            case 3: {
                TranslateScreen activity = (TranslateScreen) this.target;
                TranslateScreen.restoreState(activity);
                return;
            }
        }
    }
}
