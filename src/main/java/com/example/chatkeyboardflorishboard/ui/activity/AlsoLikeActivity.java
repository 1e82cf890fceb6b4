/*
 * Shows a two-column grid of sticker thumbnails built from stored TinyDB data by HelperKt, with an
 * AlsoLikeAdapter that passes selections to a PackSelectHandler. The view binding is created
 * lazily on first access and reused after that. Back runs the default handling and then starts
 * EmojiStickerActivity through startActivityNoHistory.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import app.callbacks.ActionClickListener;
import app.callbacks.PackSelectHandler;

import app.common.AlsoLikeAdapter;
import app.keyboard.ui.DialogClickListener;

import app.databinding.AlsoLikeBinding;

import app.keyboard.settings.ExtensionsKt;
import app.keyboard.settings.KeyboardUtils;

import app.splash.ListBindingProvider;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.util.HelperKt;
import hindi.chat.keyboard.util.TimeUtil;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AlsoLikeActivity extends AppCompatActivity {
    public final Lazy binding = LazyKt.lazy(new ListBindingProvider(this, 3));

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        ExtensionsKt.startActivityNoHistory(this, EmojiStickerActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language saved under key "J" is applied before setContentView.
        KeyboardUtils.setAppLanguage(this, new TinyDB(this).getString("J"));
        setContentView(((AlsoLikeBinding) binding.getValue()).getRoot());

        // The thumbnail list is built here in onCreate, not loaded later. So the loading view is
        // hidden and the list is shown straight away.
        TimeUtil.showPremiumFeature = false;
        ((AlsoLikeBinding) binding.getValue()).loadingView.setVisibility(View.GONE);
        ((AlsoLikeBinding) binding.getValue()).recyclerView.setVisibility(View.VISIBLE);

        AlsoLikeBinding value = (AlsoLikeBinding) binding.getValue();

        value.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        value.recyclerView.setAdapter(new AlsoLikeAdapter(this,new TinyDB(this), HelperKt.getAlsoStickerThumbNailsList1(new TinyDB(this)), new PackSelectHandler(this)));

        value.backButton.setOnClickListener(new DialogClickListener(this,2));
        ((AlsoLikeBinding) binding.getValue()).backButton.setOnClickListener(new ActionClickListener(this,0));
    }

}
