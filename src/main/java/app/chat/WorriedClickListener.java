/*
 * Handles a click on the Worried row of a ToneSelector popup. It writes "Worried" into the shared
 * ChatState.tone and shows the localized label in the owner's toneText. It then highlights the row
 * with white bold text and the selected background, and closes the popup after a short delay.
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

public final class WorriedClickListener implements View.OnClickListener {
    public final ToneSelector owner;
    public final PopupWindow popup;
    public final Context context;
    public final TextView label;
    public final LinearLayout container;
    public WorriedClickListener(ToneSelector owner, Context context, TextView label, LinearLayout container, PopupWindow popup) {
        this.owner = owner;
        this.context = context;
        this.label = label;
        this.container = container;
        this.popup = popup;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Stores the English word; the label in toneText comes from resources.
        ChatState.tone = "Worried";
        ToneSelector baseClass = this.owner;
        baseClass.toneText.setText(this.context.getResources().getString(R.string.worried));
        int nameClrCode = this.context.getResources().getColor(R.color.white, null);
        this.label.setTextColor(nameClrCode);
        Drawable backgroundDrawable = this.context.getResources().getDrawable(R.drawable.bg_popup_selected);
        this.container.setBackgroundDrawable(backgroundDrawable);
        // A Handler on the main looper queues the dismissal on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Style 1 is Typeface.BOLD; a null typeface keeps the default family.
        this.label.setTypeface(null, 1);
        // The 300 ms delay keeps the highlighted row visible before DismissTask closes the
        // popup.
        handler.postDelayed(new DismissTask(this.popup, 2), 300);
    }
}
