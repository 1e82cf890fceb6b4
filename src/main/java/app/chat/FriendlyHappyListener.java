/*
 * Handles a click on one of two tone rows in a ToneSelector popup: mode 0 picks Friendly and any
 * other mode picks Happy. Either way it stores the English tone name in the shared ChatState.tone
 * and shows the localized name in the owner's toneText. It then highlights the clicked row with
 * white bold text and the selected background, and posts a DismissTask that closes the popup 300
 * ms later on the main thread.
 */
package app.chat;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import tone.ToneSelector;
import com.example.chatkeyboardflorishboard.R;


public final class FriendlyHappyListener implements View.OnClickListener {
    public final int mode;
    public final ToneSelector owner;
    public final PopupWindow popup;
    public final Context context;
    public final TextView label;
    public final LinearLayout container;
    /**
     * Mode decides the row: 0 means Friendly and every other value means Happy.
     */
    public FriendlyHappyListener(ToneSelector owner, Context context, TextView label, LinearLayout container, PopupWindow popup, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
        this.label = label;
        this.container = container;
        this.popup = popup;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Stores the English word; the shown label comes from string resources and may be
                // translated.
                ChatState.tone = "Friendly";
                ToneSelector baseClass = this.owner;
                baseClass.toneText.setText(this.context.getResources().getString(R.string.friendly));
                int clr = this.context.getResources().getColor(R.color.white, null);
                this.label.setTextColor(clr);
                Drawable bg = this.context.getResources().getDrawable(R.drawable.bg_popup_selected);
                this.container.setBackgroundDrawable(bg);
                Handler handler = new Handler(Looper.getMainLooper());
                // Style 1 is Typeface.BOLD; a null typeface keeps the default family.
                this.label.setTypeface(null, 1);
                // The 300 ms delay leaves the highlight on screen before DismissTask closes the
                // popup; mode 3 does not change what DismissTask does.
                handler.postDelayed(new DismissTask(this.popup, 3), 300);
                break;
            }
            default: {
                ChatState.tone = "Happy";
                ToneSelector baseClass = this.owner;
                baseClass.toneText.setText(this.context.getResources().getString(R.string.happy));
                int nameClrCode = this.context.getResources().getColor(R.color.white, null);
                this.label.setTextColor(nameClrCode);
                Drawable backgroundDrawable = this.context.getResources().getDrawable(R.drawable.bg_popup_selected);
                this.container.setBackgroundDrawable(backgroundDrawable);
                Handler handler = new Handler(Looper.getMainLooper());
                this.label.setTypeface(null, 1);
                // Same delay as mode 0; DismissTask closes the popup whatever its mode.
                handler.postDelayed(new DismissTask(this.popup, 2), 300);
                break;
            }
        }
    }
}
