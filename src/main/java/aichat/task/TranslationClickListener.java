/*
 * Forwards a click on a translation history item to the HistoryAdapter's callback through
 * onHistoryClicked, passing the bound TranslationHistory. Kind 2 in DialogClickListener2 sends the
 * same pair to onHistoryAction instead.
 */
package aichat.task;

import adapter.HistoryAdapter;

import android.view.View;

import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory;

/** kind 1 forwards a history click. */
public final class TranslationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The general constructor accepts any kind, but onClick acts only on 1, so any other value
     * makes the click a no-op.
     */
    public TranslationClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Always handles a history item, whatever kind is passed.
    public TranslationClickListener(HistoryAdapter historyAdapter, TranslationHistory translationHistory, int ignoredKind) {
        this.kind = 1;
        this.first = historyAdapter;
        this.second = translationHistory;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 1: {
                ((HistoryAdapter)this.first).callback.onHistoryClicked(((TranslationHistory)this.second));
                return;
            }
        }
    }
}
