/*
 * Handles dialog and history clicks by switching on kind and casting first and second to the types
 * that kind needs. Kind 1 shares the text typed in the history screen, and kind 2 hands a history
 * entry to the adapter's callback. Kind 3 calls PhUtils.INSTANCE.ignoreNextAppStart, opens the
 * system application-details page for this app and closes the dialog; any other kind does nothing.
 */
package aichat.task;

import adapter.HistoryAdapter;

import databinding.TranslateHistoryBinding;
import app.keyboard.settings.LanguageUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.chatkeyboardflorishboard.ui.activity.TranslateHistoryActivity;

import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory;
import hindi.chat.keyboard.util.PhUtils;
import app.keyboard.settings.ExtensionsKt;

/**
 * kind 1 shares the history input, 2 forwards a history action, 3 opens the app settings.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * For kind 1, first is the binding and second the activity; for kind 3, first is an Activity
     * and second the Dialog to close.
     */
    public DialogClickListener2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Always handles a history item, whatever kind is passed.
    public DialogClickListener2(HistoryAdapter historyAdapter, TranslationHistory translationHistory, int ignoredKind) {
        this.kind = 2;
        this.first = historyAdapter;
        this.second = translationHistory;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 1: {
                TranslateHistoryBinding historyBinding = (TranslateHistoryBinding)this.first;
                TranslateHistoryActivity translateHistoryActivity = (TranslateHistoryActivity)this.second;
                String s = historyBinding.inputTextView.getText().toString();
                // An empty input shows a toast instead of opening the share flow.
                if(s.length() > 0) {
                    LanguageUtils.INSTANCE.shareText(translateHistoryActivity, s);
                    return;
                }
                ExtensionsKt.showToast(translateHistoryActivity, "Input Field is Empty");
                return;
            }
            case 2: {
                ((HistoryAdapter)this.first).callback.onHistoryAction(((TranslationHistory)this.second));
                return;
            }
            case 3: {
                PhUtils.INSTANCE.ignoreNextAppStart();
                // The package: URI carries this app's own package name, so the settings page opens
                // for this app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((Activity)this.first).getApplicationContext().getPackageName(), null));
                // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK. The dialog is dismissed only after
                // startActivity returns, so a launch that throws leaves it open.
                intent.addFlags(0x10000000);
                ((Activity)this.first).startActivity(intent);
                ((Dialog)this.second).dismiss();
                return;
            }
        }
    }
}
