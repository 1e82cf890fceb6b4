/*
 * Shows a subscription management screen. onCreate applies the stored language, inflates the
 * binding and logs "act_manage". It then wires the close, manage and cancel buttons to
 * ManageClickListener variants 0, 1 and 2.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import android.os.Bundle;

import c6.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.settings.KeyboardUtils;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;

import kotlin.Lazy;
import kotlin.LazyKt;

import s5.ManageSubscriptionBinding;

import y1.BindingFactory;

import y5.ManageClickListener;
import y5.ManageHelper;

public final class ManageSubscriptionActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public final Lazy binding = LazyKt.lazy(new BindingFactory(16, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The language is applied before setContentView; this TinyDB is used once and not kept.
        KeyboardUtils.setAppLanguage(this, new TinyDB(this).getString("J"));
        setContentView(((ManageSubscriptionBinding) this.binding.getValue()).root);
        AppConfig.logEvent(this, "act_manage");
        ((ManageSubscriptionBinding) this.binding.getValue()).closeButton.setOnClickListener(new ManageClickListener(this, 0));
        ManageSubscriptionBinding value = (ManageSubscriptionBinding) this.binding.getValue();
        new ManageHelper(this, 0);
        // Each variant number selects that button's action inside ManageClickListener.
        value.manageButton.setOnClickListener(new ManageClickListener(this, 1));
        value.cancelButton.setOnClickListener(new ManageClickListener(this, 2));
    }
}
