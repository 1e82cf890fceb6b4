package com.example.chatkeyboardflorishboard.ui.activity;

import E2.l_2;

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
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.g_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.o_2;
import com.example.chatkeyboardflorishboard.adapter.LanguageAdapter;
import com.example.chatkeyboardflorishboard.test.CropImageView;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages;
import hindi.chat.keyboard.util.PhUtils;
import hindi.chat.keyboard.util.TimeUtil;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import r2.i_2;
import r2.k_2;

import s9.h_2;
import s9.p_2;

/**
 * Crop-and-translate screen. It shows KeyboardState.imageUri in a crop view and offers from/to
 * language spinners plus crop, translate, swap, rotate and flip actions.
 */
public final class CropActivity extends AppCompatActivity {
    public TinyDB tinyDb;
    public final p_2 binding = h_2.b(new ViewBindingLambda(this, 2));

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
        o_2 requestManager = com.bumptech.glide.b_2.a(this).f.c(this);
        Uri uri = KeyboardState.imageUri;
        requestManager.getClass();
        n_2 baseRequest = new n_2<>(requestManager.b, requestManager, Drawable.class, requestManager.c);
        n_2 requestBuilder = baseRequest.w(uri);
        // Only android.resource URIs get an extra cache signature. It combines the night-mode bits
        // and the app version, so a cached resource image is not reused after a theme or app
        // update.
        if (uri != null && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            Context context = baseRequest.s;
            A2.a_2 themedOptions = (n_2) requestBuilder.n(context.getTheme());
            ConcurrentHashMap signatureCache = D2.b_2.a;
            String packageName = context.getPackageName();
            ConcurrentHashMap versionSignatures = D2.b_2.a;
            i2.f_2 versionKey = (i2.f_2) versionSignatures.get(packageName);
            // The version key is cached per package name. putIfAbsent makes concurrent callers
            // share whichever key was stored first.
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e1) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e1);
                    packageInfo = null;
                }
                // If package info cannot be read, a random UUID is used instead. That key never
                // matches a later run, so the cached image is fetched again.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                D2.d_2 newKey = new D2.d_2(version);
                versionKey = (i2.f_2) versionSignatures.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // The 48 mask (0x30) keeps only the night-mode bits of uiMode. Light and dark themes
            // therefore get separate cache entries.
            int i = context.getResources().getConfiguration().uiMode & 48;
            requestBuilder = (n_2) themedOptions.l(new D2.a_2(i, versionKey));
        }
        CropImageView imageView = binding1.cropImageView;
        requestBuilder.getClass();
        l_2.a();
        A2.a_2 options;
        // A transform matching the crop view's scale type is picked. Each branch works on a clone,
        // so requestBuilder keeps its own options.
        if (!A2.a_2.e(requestBuilder.b, 2048) && requestBuilder.j_2 && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = requestBuilder.clone().f(k_2.c, new r2.h_2());
                    break;
                case CENTER_INSIDE:
                    options = requestBuilder.clone().f(k_2.b, new i_2());
                    options.q = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.clone().f(k_2.a, new r2.p_2());
                    options.q = true;
                    break;
                // FIT_XY gets the same transform as CENTER_INSIDE.
                case FIT_XY:
                    options = requestBuilder.clone().f(k_2.b, new i_2());
                    options.q = true;
                    break;
                default:
                    options = requestBuilder;
                    break;
            }
        } else {
            options = requestBuilder;
        }
        g_2 glideContext = requestBuilder.v;
        Class cls = requestBuilder.u;
        glideContext.c.getClass();
        B2.e_2 imageViewTarget;
        // cls is Drawable.class, as built with baseRequest, so the Drawable target is used. Any
        // type that is neither Bitmap nor a Drawable throws.
        if (Bitmap.class.equals(cls)) {
            imageViewTarget = new B2.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(cls)) {
                throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            imageViewTarget = new B2.d_2(imageView);
        }
        requestBuilder.v(imageViewTarget, options);

        imageView.setInitialFrameScale(0.5f);
        imageView.setOverlayColor(-1440998372);

        // Only spinner setup is inside the try. A failure there leaves the spinners empty, but the
        // button listeners below are still attached.
        try {
            ArrayList<SpeechLanguages> list = TimeUtil.INSTANCE.getList();
            // A null language list skips both spinners entirely.
            if (list != null) {
                LanguageAdapter languageAdapter = new LanguageAdapter(this, list);
                Spinner frmspinner = binding1.fromSpinner;
                Spinner tospinner = binding1.toSpinner;

                // Both spinners share one adapter. Their saved positions come from the "from" and
                // "to" ints and are restored before the listeners are attached.
                frmspinner.setAdapter(languageAdapter);
                if (tinyDb != null) {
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

        ExtensionsKt.setOnSafeClickListener(binding1.cropButton, new BindingFactory(this, 2));
        ExtensionsKt.setOnSafeClickListener(binding1.translateButton, new ScreenBindingAction(this, 4));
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
        // Buyers never see the remaining-translations count, and the method stops here for them.
        if (PhUtils.hasActivePurchase()) {
            getBinding().translationCountLayout.setVisibility(View.GONE);
            return;
        }

        // Falls back to 0 when tinyDb is null. The text reads: first string, then the count, then
        // the second string, separated by spaces.
        long remaining = tinyDb != null ? tinyDb.getLong("remaining_translation_count") : 0;
        getBinding().translationCountText.setText(getResources().getString(2132084067) + " " + remaining + " " + getResources().getString(2132083021));
        getBinding().translationCountLayout.setVisibility(View.VISIBLE);
    }
}
