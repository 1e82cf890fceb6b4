/*
 * Shows an exit confirmation screen. onCreate inflates the binding, logs "act_exit" and wires its
 * two buttons to ExitClickListener variants 0 and 1. The back key logs an exit event, switches ad
 * loading off and finishes the activity.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import c6.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.util.TimeUtil;

import kotlin.Lazy;
import kotlin.LazyKt;

import s5.ExitBinding;

import y1.BindingFactory;

import y5.ExitClickListener;

public final class ExitActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public TinyDB prefs;
    public final Lazy binding = LazyKt.lazy(new BindingFactory(15, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // prefs is set in onCreate, before any key event can arrive, although onKeyDown still
        // tolerates null.
        this.prefs = new TinyDB(this);
        setContentView(((ExitBinding) this.binding.getValue()).root);
        AppConfig.logEvent(this, "act_exit");
        ExitBinding value = (ExitBinding) this.binding.getValue();
        value.primaryButton.setOnClickListener(new ExitClickListener(this, 0));
        value.secondaryButton.setOnClickListener(new ExitClickListener(this, 1));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; returning true consumes the event, so super's
        // handling does not run for it.
        if (keyCode == 4) {
            TimeUtil.isAllowedLoadAd = false;
            TinyDB tinyDB = this.prefs;
            // A null prefs picks "app_exit_pre", the same as a premium user; only a non-null prefs
            // with isPremium false logs "app_exit".
            AppConfig.logEvent(this, (tinyDB == null || tinyDB.getBoolean("isPremium")) ? "app_exit_pre" : "app_exit");
            finish();
            return true;
        }
        // Other key codes are passed on to the default handling.
        return super.onKeyDown(keyCode, keyEvent);
    }
}
