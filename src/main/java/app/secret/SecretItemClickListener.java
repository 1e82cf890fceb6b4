/*
 * Click handler for a list row that looks up the SecretItem at the row's adapter position and
 * passes it to the listener.
 */
package app.secret;

import android.view.View;

import app.secretitems.SecretItem;

import java.util.List;

public final class SecretItemClickListener implements View.OnClickListener {
    public final com.zipoapps.premiumhelper.ui.settings.secret.b_2.a_2 listener;
    public final List items;
    public final com.zipoapps.premiumhelper.ui.settings.secret.b_2.b_3 holder;

    public SecretItemClickListener(com.zipoapps.premiumhelper.ui.settings.secret.b_2.a_2 listener, List list,
            com.zipoapps.premiumhelper.ui.settings.secret.b_2.b_3 holder) {
        this.listener = listener;
        this.items = list;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read on each click rather than stored, so the lookup follows the list's
        // current order; items must hold a SecretItem at that index for the cast to succeed.
        int adapterPosition = this.holder.getAdapterPosition();
        SecretItem item = (SecretItem) this.items.get(adapterPosition);
        this.listener.a(item);
    }
}
