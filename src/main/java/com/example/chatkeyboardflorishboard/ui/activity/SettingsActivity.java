/*
 * Settings screen with keyboard enable and default switches that follow the system state, rows
 * that open other screens or actions, and sound, vibration and popup switches tied to Preferences.
 * refreshPermissionState re-reads the enabled and default state when window focus changes. Back is
 * handed to a BackPressCoroutine launched on the main dispatcher. Because onBackPressed is
 * overridden, the static callSuperOnBackPressed is the way other code can reach
 * AppCompatActivity's back handling without launching that coroutine again.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import aichat.task.ActionClickListener3;
import aichat.task.MultiActionClickListener;
import aichat.task.ViewActionListener;

import app.callbacks.ActionClickListener;
import app.callbacks.BackPressCoroutine;
import app.callbacks.ButtonClickListener;
import app.callbacks.SettingsCheckedListener1;
import app.callbacks.SettingsCheckedListener2;
import app.callbacks.SettingsClickListener;

import app.keyboard.ui.DialogClickListener;
import app.common.SettingsDialogClickListener;

import app.databinding.SettingsBinding;

import app.keyboard.settings.KeyboardState;
import app.keyboard.settings.KeyboardUtils;

import app.listeners.ImageClickListener;

import app.splash.ViewBindingProvider;

import app.switches.CheckedChangeListener;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import hindi.chat.keyboard.ime.core.Preferences;
import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.util.PhUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsActivity extends AppCompatActivity {
    public InputMethodManager inputMethodManager;
    public Boolean lastPermissionGranted;
    public Boolean lastKeyboardEnabled;
    public Boolean lastDefaultSet;
    public TinyDB tinyDb;
    /**
     * Set in onCreate from Preferences.Companion.default_(). The three switches show and change
     * its values.
     */
    public Preferences preferences;
    private final Lazy binding = LazyKt.lazy(new ViewBindingProvider(this, 5));

    public static final void callSuperOnBackPressed(SettingsActivity activity) {
        activity.invokeSuperOnBackPressed();
    }

    /**
     * The four checks are separate ifs, not else-ifs, so later blocks override earlier ones.
     * Example: enabled but not default runs the first block (default row shown) and the fourth
     * (default switch unchecked). Not enabled runs the third block, which unchecks both switches
     * and hides the default row. Enabled and default runs the first two, and the second may leave
     * the screen when sharing. Exceptions are swallowed.
     */
    public final void refreshPermissionState() {
        try {
            if (KeyboardUtils.isKeyboardEnabled(this)) {
                Log.d("TAGFocus", "lio1");
                getBinding().keyboardEnabledSwitch.setChecked(true);
                getBinding().keyboardDefaultRow.setVisibility(View.VISIBLE);
                getBinding().keyboardDefaultSwitch.setVisibility(View.VISIBLE);
            }

            if (KeyboardUtils.isKeyboardDefault(this)) {
                Log.d("TAGFocus", "lio2");
                getBinding().keyboardDefaultSwitch.setChecked(true);
                getBinding().keyboardEnabledSwitch.setChecked(true);
                getBinding().keyboardDefaultRow.setVisibility(View.VISIBLE);
                getBinding().keyboardDefaultSwitch.setVisibility(View.VISIBLE);
                Integer themeId = KeyboardState.themeId;
                // If KeyboardState.isSharing is set and the keyboard is now default, this leaves
                // through onBackPressed, which launches the back coroutine.
                if (KeyboardState.isSharing) {
                    onBackPressed();
                }
            }

            if (!KeyboardUtils.isKeyboardEnabled(this)) {
                Log.d("TAGFocus", "lio1");
                getBinding().keyboardDefaultSwitch.setChecked(false);
                getBinding().keyboardEnabledSwitch.setChecked(false);
                getBinding().keyboardDefaultSwitch.setVisibility(View.GONE);
                getBinding().keyboardDefaultRow.setVisibility(View.GONE);
            }

            if (!KeyboardUtils.isKeyboardDefault(this)) {
                Log.d("TAGFocus", "lio1");
                getBinding().keyboardDefaultSwitch.setChecked(false);
            }
        } catch (Exception e) {
        }
    }

    public final SettingsBinding getBinding() {
        return (SettingsBinding) binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        Integer themeId = KeyboardState.themeId;
        // Each press builds a new CoroutineScope on the main dispatcher and starts
        // BackPressCoroutine with default start.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackPressCoroutine(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDb = new TinyDB(this);
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"));

        setContentView(getBinding().getRoot());

        SettingsBinding binding1 = getBinding();
        SettingsBinding binding = getBinding();

        binding.enableRow.setOnClickListener(new SettingsClickListener(this,1));
        binding.languageRow.setOnClickListener(new SettingsClickListener(this,0));
        binding.themeRow.setOnClickListener(new ActionClickListener(this,6));
        binding.chatStyleRow.setOnClickListener(new ActionClickListener3(this,5));
        binding.feedbackRow.setOnClickListener(new DialogClickListener(this,7));
        binding1.shareRow.setOnClickListener(new MultiActionClickListener(this,8));
        binding1.rateRow.setOnClickListener(new ButtonClickListener(this,5));
        binding1.privacyRow.setOnClickListener(new SettingsDialogClickListener(this,2));
        binding1.moreAppsRow.setOnClickListener(new ViewActionListener(this,4));
        // The switches show the keyboard's settings before their listeners write them.
        preferences = Preferences.Companion.default_();
        binding1.soundSwitch.setChecked(preferences.getInputFeedback().getAudioEnabled());
        binding1.vibrationSwitch.setChecked(preferences.getInputFeedback().getHapticEnabled());
        binding1.popupSwitch.setChecked(preferences.getKeyboard().getPopupVisible());
        binding1.soundSwitch.setOnCheckedChangeListener(new SettingsCheckedListener1(this));
        binding1.vibrationSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this,1));
        binding1.popupSwitch.setOnCheckedChangeListener(new SettingsCheckedListener2(this));
        binding1.backButton.setOnClickListener(new ImageClickListener(this,7));
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Without an active purchase, the state is refreshed only when focus is gained. With one,
        // it is refreshed on both gain and loss.
        if (!PhUtils.hasActivePurchase()) {
            if (z) {
                refreshPermissionState();
            }
            return;
        }
        refreshPermissionState();
    }

    // Runs the default back handling, bypassing this class's override
    private void invokeSuperOnBackPressed() {
        super.onBackPressed();
    }
}
