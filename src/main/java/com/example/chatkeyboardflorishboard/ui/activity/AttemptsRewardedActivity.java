/*
 * Runs the screen shown around a rewarded translation attempt. onCreate reads the shared
 * AppConfig.pendingRewarded flag. When the flag is set, it schedules DelayedNavigation variant 0
 * after 200 ms. Otherwise it may reset the stored attempt count and schedules variant 1 after 300
 * ms. The back button reads the same flag and clears it, sets AppConfig.returnTarget to "yes" and
 * opens TranslateScreen, or it opens MainActivity when the flag is already clear. Resume and
 * destroy both set TimeUtil.isAllowedLoadAd back to true.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.settings.ExtensionsKt;
import app.keyboard.settings.KeyboardUtils;
import app.splash.BindingFactory;

import c6.AppConfig;

import databinding.AttemptsRewardedBinding;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.util.TimeUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import m5.RewardedClickListener;

import y5.DelayedNavigation;

public final class AttemptsRewardedActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public TinyDB prefs;
    /**
     * Built on the first getValue call, which onCreate makes before setContentView; later calls
     * return the same binding object.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory(this, 6));

    @Override
    public final void onBackPressed() {
        Class<?> cls;
        TinyDB tinyDB = this.prefs;
        boolean isPremium = false;
        // A null prefs counts as not premium, so the plain "back_rewarded" event is logged.
        if (tinyDB != null && tinyDB.getBoolean("isPremium")) {
            isPremium = true;
        }
        AppConfig.logEvent(this, isPremium ? "back_rewarded_pre" : "back_rewarded");
        // Clearing the flag here means a later back press goes to MainActivity unless something
        // sets the flag again.
        if (AppConfig.pendingRewarded) {
            AppConfig.pendingRewarded = false;
            AppConfig.returnTarget = "yes";
            cls = TranslateScreen.class;
        } else {
            cls = MainActivity.class;
        }
        ExtensionsKt.startActivityNoHistory(this, cls);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TinyDB tinyDB = new TinyDB(this);
        this.prefs = tinyDB;
        // The stored language is applied before the layout is set.
        KeyboardUtils.setAppLanguage(this, tinyDB.getString("J"));
        setContentView(((AttemptsRewardedBinding) this.binding.getValue()).root);
        Log.d("TAGGV", "pt=> " + AppConfig.pendingRewarded);
        AppConfig.logEvent(this, "AttemptsRewardedActivity");
        if (AppConfig.pendingRewarded) {
            // The Handler uses the main looper, so the navigation runs on the UI thread after
            // onCreate has returned.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(this, 0), 200);
        } else {
            TinyDB attemptsDb = this.prefs;
            Integer usedAttempts = attemptsDb == null ? null : Integer.valueOf(attemptsDb.getInt("TRANSLATORATTEMPTS"));
            Log.d("TAGF", "1=> : " + usedAttempts);
            TinyDB totalDb = this.prefs;
            Integer totalAttempts = null;
            if (totalDb != null) {
                totalAttempts = Integer.valueOf(totalDb.getInt(TimeUtil.TOTAL_ATTEMPTS));
            }
            // prefs was assigned at the top of onCreate, so totalAttempts is non-null here; the
            // check would throw NullPointerException otherwise.
            Intrinsics.checkNotNull(totalAttempts);
            int totalValue = totalAttempts.intValue();
            Log.d("TAGF", "2=> : " + totalValue);
            TinyDB counterDb = this.prefs;
            // Reset the used attempts once the limit is reached and the counter is idle
            if (counterDb != null && counterDb.getInt("Counter") == 0) {
                Intrinsics.checkNotNull(usedAttempts);
                // Example: used 5 with total 5 and Counter 0 stores 0. Used 4 leaves the value
                // unchanged. Any nonzero Counter skips the reset whatever the numbers are.
                if (usedAttempts.intValue() >= totalValue) {
                    TinyDB resetDb = this.prefs;
                    if (resetDb != null) {
                        resetDb.putInt("TRANSLATORATTEMPTS", 0);
                    }
                }
            }
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(this, 1), 300);
        }
        ((AttemptsRewardedBinding) this.binding.getValue()).actionButton.setOnClickListener(new RewardedClickListener(9, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ad loading is switched back on both here and in onResume.
        TimeUtil.isAllowedLoadAd = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        TimeUtil.isAllowedLoadAd = true;
    }
}
