/*
 * Shows either an intro panel or the chat-style picker, depending on whether PhUtils reports the
 * intro as complete, and lets the user choose one of three chat styles. On each resume the style
 * string stored under TimeUtil's CHAT_STYLE key maps to chatStyle 0, 1 or 2. The matching apply
 * method then repaints all three dots and backgrounds. While the intro is incomplete, back first
 * moves from the intro panel to the picker, and only then opens LanguageActivity in a new task.
 * The class is not final, and IntroOnboardingAndChatStyleActivity extends it.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import aichat.task.ActionClickListener2;
import aichat.task.ActionClickListener3;

import app.callbacks.ActivityClickListener;
import app.callbacks.ActionClickListener;

import app.keyboard.ui.DialogClickListener;

import app.databinding.OnBoardingBinding;

import app.keyboard.settings.ExtensionsKt;

import app.listeners.ImageClickListener;

import app.splash.ScreenBindingAction;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.util.PhUtils;
import hindi.chat.keyboard.util.TimeUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.chatkeyboardflorishboard.R;

public class OnBoardingAndChatStyleActivity extends AppCompatActivity {
    /**
     * 0 means "ans", 1 "ans_que", 2 "ans_que_flag". It is set only in onResume and stays at its
     * last value, 0 at first, when the stored string is null or unrecognised.
     */
    public int chatStyle;
    /**
     * Created in onCreate after setContentView. onResume checks it for null before reading the
     * stored style.
     */
    public TinyDB tinyDb;
    public final Lazy binding = LazyKt.lazy(new ScreenBindingAction(this, 6));

    public final OnBoardingBinding getBinding() {
        return (OnBoardingBinding) this.binding.getValue();
    }

    /**
     * Each apply method marks one of the three styles as selected: dot R.drawable.ic_style_selected
     * and background R.drawable.bg_style_selected. The other two get R.drawable.ic_style_unselected
     * and R.drawable.bg_style_unselected. Keep all three methods in step when changing a resource.
     */
    public final void applyAnsQueFlagStyle() {
        OnBoardingBinding binding = getBinding();
        binding.ansQueFlagStyleDot.setImageResource(R.drawable.ic_style_selected);
        binding.ansStyleDot.setImageResource(R.drawable.ic_style_unselected);
        binding.ansQueStyleDot.setImageResource(R.drawable.ic_style_unselected);
        binding.ansStyleView.setBackgroundResource(R.drawable.bg_style_unselected);
        binding.ansQueStyleView.setBackgroundResource(R.drawable.bg_style_unselected);
        binding.ansQueFlagStyleView.setBackgroundResource(R.drawable.bg_style_selected);
    }

    public final void applyAnsQueStyle() {
        OnBoardingBinding binding = getBinding();
        binding.ansStyleDot.setImageResource(R.drawable.ic_style_unselected);
        binding.ansQueStyleDot.setImageResource(R.drawable.ic_style_selected);
        binding.ansQueFlagStyleDot.setImageResource(R.drawable.ic_style_unselected);
        binding.ansStyleView.setBackgroundResource(R.drawable.bg_style_unselected);
        binding.ansQueStyleView.setBackgroundResource(R.drawable.bg_style_selected);
        binding.ansQueFlagStyleView.setBackgroundResource(R.drawable.bg_style_unselected);
    }

    public final void applyAnsStyle() {
        OnBoardingBinding binding = getBinding();
        binding.ansStyleDot.setImageResource(R.drawable.ic_style_selected);
        binding.ansQueStyleDot.setImageResource(R.drawable.ic_style_unselected);
        binding.ansQueFlagStyleDot.setImageResource(R.drawable.ic_style_unselected);
        binding.ansStyleView.setBackgroundResource(R.drawable.bg_style_selected);
        binding.ansQueStyleView.setBackgroundResource(R.drawable.bg_style_unselected);
        binding.ansQueFlagStyleView.setBackgroundResource(R.drawable.bg_style_unselected);
    }

    @Override
    public final void onBackPressed() {
        // Until the intro is complete, back never runs the default handling. It either switches
        // panels or moves on to LanguageActivity.
        OnBoardingBinding binding = getBinding();
        if (!PhUtils.INSTANCE.isIntroComplete()) {
            // First back press from the intro panel reveals the picker and stays on this screen.
            if (binding.introLayout.getVisibility() == View.VISIBLE) {
                getBinding().introLayout.setVisibility(View.GONE);
                getBinding().chatStyleLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Back from the picker during the intro calls skipNextActivityInterstitial, then
            // starts LanguageActivity in a new task.
            PhUtils.INSTANCE.skipNextActivityInterstitial();
            ExtensionsKt.startActivityInNewTask(this, LanguageActivity.class);
            return;
        }
        // Once the intro is complete, back behaves normally.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        tinyDb = new TinyDB(this);

        OnBoardingBinding binding = getBinding();
        // isIntroComplete is checked twice. The first check picks the visible panel, and the
        // second sets back-button visibility and the title text.
        if (!PhUtils.INSTANCE.isIntroComplete()) {
            getBinding().introLayout.setVisibility(View.VISIBLE);
            getBinding().chatStyleLayout.setVisibility(View.GONE);
        } else {
            getBinding().introLayout.setVisibility(View.GONE);
            getBinding().chatStyleLayout.setVisibility(View.VISIBLE);
        }

        if (PhUtils.INSTANCE.isIntroComplete()) {
            getBinding().backButton.setVisibility(View.VISIBLE);
            getBinding().titleText.setText(getResources().getString(R.string.chat_style));
        } else {
            getBinding().backButton.setVisibility(View.GONE);
            getBinding().titleText.setText(getResources().getString(R.string.set_chat_style));
        }

        ExtensionsKt.hideBannerIfIntroIncomplete(binding.bannerView);

        binding.startButton.setOnClickListener(new ActivityClickListener(this, 4));
        binding.ansStyleView.setOnClickListener(new ImageClickListener(this, 6));
        binding.ansQueStyleView.setOnClickListener(new ActionClickListener2(this, 8));
        binding.ansQueFlagStyleView.setOnClickListener(new ActionClickListener(this, 5));
        binding.continueButton.setOnClickListener(new ActionClickListener3(this, 4));
        binding.backButton.setOnClickListener(new DialogClickListener(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Switches on hashCode, then confirms with equals so a different string with the same hash
        // is not taken as a match. Example: "ans_que" hits the -848102168 branch, equals succeeds,
        // chatStyle becomes 1 and applyAnsQueStyle runs. A null or unknown value changes nothing.
        String styleStr = tinyDb != null ? tinyDb.getString(TimeUtil.INSTANCE.getCHAT_STYLE()) : null;
        if (styleStr != null) {
            int s = styleStr.hashCode();
            if (s != -848102168) {
                if (s != 96742) {
                    if (s == 1616481379 && styleStr.equals("ans_que_flag")) {
                        chatStyle = 2;
                        applyAnsQueFlagStyle();
                        return;
                    }
                } else if (styleStr.equals("ans")) {
                    chatStyle = 0;
                    applyAnsStyle();
                    return;
                }
            } else if (styleStr.equals("ans_que")) {
                chatStyle = 1;
                applyAnsQueStyle();
            }
        }
    }
}
