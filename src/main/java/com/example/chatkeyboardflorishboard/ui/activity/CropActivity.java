/*
 * Lets the user crop the image held in KeyboardState.imageUri and pick source and target languages
 * for translation. Glide loads the image into the crop view. Two spinners share one
 * LanguageAdapter over TimeUtil's language list, start at the positions saved in TinyDB under
 * "from" and "to", and report changes through their own listeners. Crop and translate use
 * setOnSafeClickListener with a Function0, while swap, rotate and flip use plain click listeners.
 * Each resume shows the remaining-translation counter unless PhUtils reports an active purchase.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import aichat.task.ActionClickListener2;
import aichat.task.ViewActionListener;
import aichat.task.ViewBindingLambda;

import app.callbacks.ActivityClickListener;
import app.callbacks.CropFromLanguageListener;
import app.callbacks.CropToLanguageListener;

import app.databinding.LanguageViews;

import app.keyboard.settings.ExtensionsKt;
import app.keyboard.settings.KeyboardState;
import app.keyboard.settings.KeyboardUtils;

import app.listeners.ImageClickListener;

import app.splash.BindingFactory;
import app.splash.ScreenBindingAction;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.chatkeyboardflorishboard.adapter.LanguageAdapter;
import com.example.chatkeyboardflorishboard.test.CropImageView;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages;
import hindi.chat.keyboard.util.PhUtils;
import hindi.chat.keyboard.util.TimeUtil;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import com.example.chatkeyboardflorishboard.R;

public final class CropActivity extends AppCompatActivity {
    public static final int RESULT_NONE = 0;
    /**
     * Created in onCreate. onResume falls back to a count of 0 if it is null.
     */
    public TinyDB tinyDb;
    public final Lazy binding = LazyKt.lazy(new ViewBindingLambda(this, 2));

    public final LanguageViews getBinding() {
        return (LanguageViews) binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Integer themeId = KeyboardState.themeId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDb = new TinyDB(this);
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"));
        setContentView(getBinding().root);

        LanguageViews binding1 = getBinding();
        new Dialog(this);

        // Loads the selected image into the crop view through the image loader
        CropImageView imageView = binding1.cropImageView;
        // Glide finishes the load after onCreate returns. The frame scale and overlay set below go
        // straight to the view and do not wait for the image.
        Glide.with(this).load(KeyboardState.imageUri).into(imageView);

        imageView.setInitialFrameScale(0.5f);
        imageView.setOverlayColor(-1440998372);

        // An exception while building the spinners is only printed. The button listeners below are
        // still attached because they are set after this block.
        try {
            ArrayList<SpeechLanguages> list = TimeUtil.INSTANCE.getList();
            if (list != null) {
                LanguageAdapter languageAdapter = new LanguageAdapter(this, list);
                Spinner frmspinner = binding1.fromSpinner;
                Spinner tospinner = binding1.toSpinner;

                frmspinner.setAdapter(languageAdapter);
                if (tinyDb != null) {
                    // Both spinners use the same list and adapter, so the saved "from" and "to"
                    // indices point to entries in the same list.
                    frmspinner.setSelection(tinyDb.getInt("from"));
                }
                frmspinner.setOnItemSelectedListener(new CropFromLanguageListener(list, binding1));

                tospinner.setAdapter(languageAdapter);
                if (tinyDb != null) {
                    tospinner.setSelection(tinyDb.getInt("to"));
                }
                tospinner.setOnItemSelectedListener(new CropToLanguageListener(list, binding1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding1.backButton.setOnClickListener(new ViewActionListener(this,1));

        // These two buttons take a Function0 through setOnSafeClickListener. The other buttons
        // take ordinary OnClickListeners.
        ExtensionsKt.setOnSafeClickListener(binding1.cropButton, (Function0) new BindingFactory(this, 2));
        ExtensionsKt.setOnSafeClickListener(binding1.translateButton, (Function0) new ScreenBindingAction(this, 4));
        binding1.swapButton.setOnClickListener(new ActivityClickListener(this,1));
        binding1.rotateButton.setOnClickListener(new ImageClickListener(binding1,1));
        binding1.flipButton.setOnClickListener(new ActionClickListener2(binding1,4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Integer themeId = KeyboardState.themeId;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Integer themeId = KeyboardState.themeId;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onResume() {
        super.onResume();
        Integer themeId = KeyboardState.themeId;
        // With an active purchase the counter layout is hidden, and the return skips the text
        // update.
        if (PhUtils.hasActivePurchase()) {
            getBinding().translationCountLayout.setVisibility(View.GONE);
            return;
        }

        // Example: if 5 is stored, the text is the "remaining" string, a space, 5, a space, then
        // the "translations" string.
        long remaining = tinyDb != null ? tinyDb.getLong("remaining_translation_count") : 0;
        getBinding().translationCountText.setText(getResources().getString(R.string.remaining) + " " + remaining + " " + getResources().getString(R.string.translations));
        getBinding().translationCountLayout.setVisibility(View.VISIBLE);
    }
}
