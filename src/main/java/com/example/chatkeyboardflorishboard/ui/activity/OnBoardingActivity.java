/*
 * Sets up the onboarding screen. The constructor only wraps an OnBoardingCallback with code 0 in a
 * LazyValue. onCreate reads that value to set the content view, fills the view pager with a
 * FragmentPagesAdapter, and wires the continue and skip buttons. A back press finishes the task
 * affinity instead of stepping back.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.b_2;

import com.google.android.gms.internal.mlkit_language_id_common.l5_2;
import com.google.android.gms.internal.mlkit_language_id_common.m5_2;

import actions.ClickAction;

import adapters.FragmentPagesAdapter;

import callbacks.OnBoardingCallback;

import databinding.OnBoardingBinding;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;

import java.util.List;

import util.LazyValue;

public final class OnBoardingActivity extends AppCompatActivity {
    public final LazyValue binding;
    public boolean isActive;
    public TinyDB tinyDb;

    public OnBoardingActivity() {
        // The skip button uses the same callback class with code 1, so the integer selects its
        // behaviour.
        OnBoardingCallback initializer = new OnBoardingCallback(this, 0);

        this.binding = new LazyValue(initializer);
        this.isActive = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LazyValue binding = this.binding;
        // The first getValue call comes after super.onCreate, so nothing reads the binding during
        // construction.
        setContentView(((OnBoardingBinding) binding.getValue()).root);
        OnBoardingBinding binding2 = ((OnBoardingBinding) binding.getValue());
        this.tinyDb = new TinyDB(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lecycle = getLifecycle();
        FragmentPagesAdapter adapter = new FragmentPagesAdapter(supportFragmentManager, lecycle, 2);
        binding2.viewPager.setAdapter(adapter);
        b_2 callback = new b_2(3, this);
        ((List) binding2.viewPager.g0.b).add(callback);
        m5_2.m(binding2.btnContinue, new ClickAction(6, this, binding2));
        // The continue button's ClickAction receives both the activity and the binding.
        m5_2.m(binding2.btnSkip, new OnBoardingCallback(this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes activities below this one in the task that share its
        // affinity.
        finishAffinity();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This flag is reset on every resume, not only on the first.
        l5_2.b = false;
    }
}
