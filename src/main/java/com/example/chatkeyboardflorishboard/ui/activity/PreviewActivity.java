/*
 * Shows a keyboard preview with copy and share buttons only when KeyboardUtils reports the
 * keyboard as both enabled and default; otherwise a setup image takes its place.
 * updatePermissionViews applies this on each resume, and on each window-focus gain for users
 * without an active purchase. TimeUtil.isInsideApp is true while this screen is resumed and set
 * false on pause and destroy. onCreate records under "skip2" whether the keyboard was not default
 * at launch.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import aichat.task.ActionClickListener;
import aichat.task.MultiActionClickListener;
import aichat.task.MultiClickListener;

import app.callbacks.ButtonClickListener;

import app.databinding.PreviewBinding;

import app.keyboard.settings.ExtensionsKt;
import app.keyboard.settings.KeyboardState;
import app.keyboard.settings.KeyboardUtils;

import app.logs.LogsActionClickListener;
import app.logs.LogsViewClickListener;

import app.splash.PreviewBindingProvider;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.util.PhUtils;
import hindi.chat.keyboard.util.TimeUtil;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PreviewActivity extends AppCompatActivity {
    public TinyDB tinyDb;
    private final Lazy binding = LazyKt.lazy(new PreviewBindingProvider(this, 6));

    public final PreviewBinding getBinding() {
        return (PreviewBinding) binding.getValue();
    }

    /**
     * Three outcomes: not enabled and enabled-but-not-default both show the setup image and hide
     * the preview and buttons, and enabled-and-default does the reverse. The hidden views use
     * INVISIBLE, so they keep their layout space, while the setup image uses GONE. An exception is
     * swallowed and leaves the views as they were.
     */
    public final void updatePermissionViews() {
        try {
            PreviewBinding binding = getBinding();
            if (!KeyboardUtils.isKeyboardEnabled(this)) {
                binding.setupImage.setVisibility(View.VISIBLE);
                binding.previewLayout.setVisibility(View.INVISIBLE);
                binding.copyButton.setVisibility(View.INVISIBLE);
                binding.shareButton.setVisibility(View.INVISIBLE);
                return;
            }

            if (!KeyboardUtils.isKeyboardDefault(this)) {
                if (binding.setupImage != null) binding.setupImage.setVisibility(View.VISIBLE);
                if (binding.previewLayout != null) binding.previewLayout.setVisibility(View.INVISIBLE);
                binding.copyButton.setVisibility(View.INVISIBLE);
                binding.shareButton.setVisibility(View.INVISIBLE);
                return;
            }

            if (binding.setupImage != null) binding.setupImage.setVisibility(View.GONE);
            if (binding.previewLayout != null) binding.previewLayout.setVisibility(View.VISIBLE);
            binding.copyButton.setVisibility(View.VISIBLE);
            binding.shareButton.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onBackPressed() {
        Integer themeId = KeyboardState.themeId;

        // While recording, back clears the flag and starts MainActivity instead of running the
        // default back handling.
        if (KeyboardState.isRecording) {
            KeyboardState.isRecording = false;
            ExtensionsKt.startActivityNoHistory(this, MainActivity.class);
            return;
        }

        // The translating flag is cleared before the default back handling; both branches end in
        // super.onBackPressed.
        if (KeyboardState.isTranslating) {
            KeyboardState.isTranslating = false;
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDb = new TinyDB(this);
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"));
        setContentView(getBinding().getRoot());

        PreviewBinding binding = getBinding();
        // "skip2" is true when the keyboard is not default at launch, and false when it is.
        if (!KeyboardUtils.isKeyboardDefault(this)) {
            if (tinyDb != null) {
                tinyDb.putBoolean("skip2",true);
            }
        } else {
            if (tinyDb != null) {
                tinyDb.putBoolean("skip2",false);
            }
        }

        binding.homeButton.setOnClickListener(new MultiActionClickListener(this,7));
        binding.backButton.setOnClickListener(new ButtonClickListener(this,4));
        binding.shareButton.setOnClickListener(new ActionClickListener(1,this,binding));
        binding.copyButton.setOnClickListener(new LogsActionClickListener(2,binding,this));
        binding.settingsButton.setOnClickListener(new LogsViewClickListener(this,6));
        binding.editButton.setOnClickListener(new MultiClickListener(this,5));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TimeUtil.isInsideApp = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The soft keyboard is hidden when the screen pauses.
        ExtensionsKt.hideKeyboard(this);
        TimeUtil.isInsideApp = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        updatePermissionViews();
        TimeUtil.isInsideApp = true;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // With an active purchase the views are refreshed only in onResume, not on focus changes.
        if (!PhUtils.hasActivePurchase() && z) {
            updatePermissionViews();
        }
    }
}
