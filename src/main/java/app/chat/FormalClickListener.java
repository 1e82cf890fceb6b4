/*
 * Handles a click on the Formal row of a ToneSelector popup. It stores "Formal" in the shared
 * ChatState.tone and shows the localized label in the owner's toneText. It then marks the clicked
 * row with white bold text and a selected background, and schedules the popup to close.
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

public final class FormalClickListener implements View.OnClickListener {
    public final ToneSelector owner;
    public final PopupWindow popup;
    public final Context context;
    public final TextView label;
    public final LinearLayout container;
    public FormalClickListener(ToneSelector owner, Context context, TextView label, LinearLayout container, PopupWindow popup) {
        this.owner = owner;
        this.context = context;
        this.label = label;
        this.container = container;
        this.popup = popup;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        ChatState.tone = "Formal";
        ToneSelector baseClass = this.owner;
        baseClass.toneText.setText(this.context.getResources().getString(R.string.formal));
        int nameClrCode = this.context.getResources().getColor(R.color.white, null);
        this.label.setTextColor(nameClrCode);

        // Style 1 is Typeface.BOLD; with a null typeface the default family is used.
        this.label.setTypeface(null, 1);

        // The other tone rows use bg_popup_selected, but this row takes bg_popup_first_selected.
        Drawable backgroundDrawable = this.context.getResources().getDrawable(R.drawable.bg_popup_first_selected);
        this.container.setBackgroundDrawable(backgroundDrawable);
        // A Handler on the main looper queues the dismissal on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // DismissTask dismisses the popup; the 300 ms delay leaves the highlight
        // visible first.
        handler.postDelayed(new DismissTask(this.popup, 0), 300);
    }
}
