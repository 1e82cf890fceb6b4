/*
 * Lets the user choose keyboard languages. onCreate opens the LangDb Room database, shows a banner
 * for non-premium users when m5_2.g(this) holds, and sets each language switch from the current
 * Localization before attaching its listener. A back press may first show the full-screen ad held
 * in k5_2.a and leave navigation to a dismiss callback. Listener classes can bypass that path
 * through callSuperOnBackPressed. The TinyDB "isPremium" flag gates ads in onCreate, onBackPressed
 * and onResume, and onDestroy closes the database.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.mlkit_language_id_common.k5_2;
import com.google.android.gms.internal.mlkit_language_id_common.l5_2;
import com.google.android.gms.internal.mlkit_language_id_common.m5_2;

import ads.AdDismissCallback;

import callbacks.BindingSwitchListener;
import callbacks.LanguageSwitchListener;
import callbacks.SelectLanguageCallback;
import callbacks.SelectLanguageClickListener;

import databinding.SelectLanguageBinding;

import db.DatabaseFactory;

import fullscreen.FullScreenAd;

import hindi.chat.keyboard.database.langdb.LangListDatabase;
import hindi.chat.keyboard.ime.core.Preferences;
import hindi.chat.keyboard.update.keyboardUi.TinyDB;
import hindi.chat.keyboard.util.TimeUtil;
import hindi.chat.keyboard.util.View_utilsKt;

import util.LazyValue;

public final class SelectLanguageActivity extends AppCompatActivity {

    public final LazyValue binding;
    public TinyDB tinyDb;
    public static final int initialValue = 0;
    public LangListDatabase langDatabase;

    public SelectLanguageActivity() {
        // The constructor only wraps this callback; the first read of the binding happens in
        // onCreate. Code 1 of the same class becomes the ad-dismiss action in onBackPressed.
        SelectLanguageCallback initializer = new SelectLanguageCallback(this, 0);
        this.binding = new LazyValue(initializer);
    }

    // Accessors used by the listener classes of this screen.
    public static final Preferences getPreferences(SelectLanguageActivity activity) {
        return Preferences.Companion.default_();
    }

    /**
     * This routes through the private superOnBackPressed, so the caller gets AppCompatActivity's
     * back handling without the ad logic in this class's onBackPressed.
     */
    public static final void callSuperOnBackPressed(SelectLanguageActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LazyValue binding = this.binding;
        setContentView(((SelectLanguageBinding) binding.getValue()).root);
        SelectLanguageBinding binding2 = ((SelectLanguageBinding) binding.getValue());
        this.tinyDb = new TinyDB(this);

        // The instance built here is kept in langDatabase and closed in onDestroy.
        RoomDatabase.Builder builder = DatabaseFactory.builder(this, LangListDatabase.class, "LangDb");
        builder.h = true;
        builder.c();
        this.langDatabase = (LangListDatabase) builder.b();

        TinyDB tinyDB = this.tinyDb;
        // tinyDb was just assigned, so only the premium flag decides this branch. Premium users
        // skip the ad block here, and onResume hides their banner.
        if (tinyDB != null && !tinyDB.getBoolean("isPremium")) {
            if (m5_2.g(this)) {
                FrameLayout bannerContainer = ((SelectLanguageBinding) binding.getValue()).bannerContainer;
                k5_2.b(this, bannerContainer);
                k5_2.c(this);
            } else {
                // The value 8 is View.GONE, so the unused banner container takes no layout space.
                binding2.bannerContainer.setVisibility(8);
                View_utilsKt.showToast(this, "please turn on your internet");
            }
        }

        binding2.btnBack.setOnClickListener(new SelectLanguageClickListener(this, 0));
        binding2.btnNext.setOnClickListener(new SelectLanguageClickListener(this, 1));

        Preferences.Companion companion = Preferences.Companion;
        // Each switch is set before its listener is attached, so setChecked does not fire the
        // listener for the stored state. Reversing the order would run every listener on each
        // screen open.
        binding2.switchHindi.setChecked(companion.default_().getLocalization().isHindi());
        binding2.switchHindi.setOnCheckedChangeListener(new LanguageSwitchListener(this, 9));

        binding2.switchUrdu.setChecked(companion.default_().getLocalization().isUrdu());
        binding2.switchUrdu.setOnCheckedChangeListener(new LanguageSwitchListener(this, 10));

        binding2.switchEnglish.setChecked(companion.default_().getLocalization().isEnglish());
        // English alone uses a BindingSwitchListener, which also receives the binding. The other
        // sixteen switches share LanguageSwitchListener, and each of the codes 0 through 15 is
        // used exactly once.
        binding2.switchEnglish.setOnCheckedChangeListener(new BindingSwitchListener(2, binding2, this));

        binding2.switchKorean.setChecked(companion.default_().getLocalization().isKorean());
        binding2.switchKorean.setOnCheckedChangeListener(new LanguageSwitchListener(this, 11));

        binding2.switchSpanish.setChecked(companion.default_().getLocalization().isSpanish());
        binding2.switchSpanish.setOnCheckedChangeListener(new LanguageSwitchListener(this, 12));

        binding2.switchGerman.setChecked(companion.default_().getLocalization().isGerman());
        binding2.switchGerman.setOnCheckedChangeListener(new LanguageSwitchListener(this, 13));

        binding2.switchPortuguese.setChecked(companion.default_().getLocalization().isPortuguese());
        binding2.switchPortuguese.setOnCheckedChangeListener(new LanguageSwitchListener(this, 14));

        binding2.switchJapanese.setChecked(companion.default_().getLocalization().isJapan());
        binding2.switchJapanese.setOnCheckedChangeListener(new LanguageSwitchListener(this, 15));

        binding2.switchHausa.setChecked(companion.default_().getLocalization().isHause());
        binding2.switchHausa.setOnCheckedChangeListener(new LanguageSwitchListener(this, 0));

        binding2.switchRussian.setChecked(companion.default_().getLocalization().isRussian());
        binding2.switchRussian.setOnCheckedChangeListener(new LanguageSwitchListener(this, 1));

        binding2.switchFrench.setChecked(companion.default_().getLocalization().isFrench());
        binding2.switchFrench.setOnCheckedChangeListener(new LanguageSwitchListener(this, 2));

        binding2.switchDanish.setChecked(companion.default_().getLocalization().isDanish());
        binding2.switchDanish.setOnCheckedChangeListener(new LanguageSwitchListener(this, 3));

        binding2.switchTurkish.setChecked(companion.default_().getLocalization().isTurkish());
        binding2.switchTurkish.setOnCheckedChangeListener(new LanguageSwitchListener(this, 4));

        binding2.switchPersian.setChecked(companion.default_().getLocalization().isPersian());
        binding2.switchPersian.setOnCheckedChangeListener(new LanguageSwitchListener(this, 5));

        binding2.switchArabic.setChecked(companion.default_().getLocalization().isArabic());
        binding2.switchArabic.setOnCheckedChangeListener(new LanguageSwitchListener(this, 6));

        binding2.switchYoruba.setChecked(companion.default_().getLocalization().isYoruba());
        binding2.switchYoruba.setOnCheckedChangeListener(new LanguageSwitchListener(this, 7));

        binding2.switchFilipino.setChecked(companion.default_().getLocalization().isFilipino());
        binding2.switchFilipino.setOnCheckedChangeListener(new LanguageSwitchListener(this, 8));
    }

    @Override
    public final void onBackPressed() {
        // This runs on every back press, before the premium and ad checks.
        TimeUtil.INSTANCE.setInputActiveKeyKb(1);
        TinyDB tinyDB = this.tinyDb;
        if (tinyDB != null && !tinyDB.getBoolean("isPremium")) {
            // The ad path applies only when tinyDb is set, the user is not premium and k5_2.a
            // holds an ad. In every other case super.onBackPressed runs at the end.
            if (k5_2.a != null) {
                SelectLanguageCallback callback = new SelectLanguageCallback(this, 1);
                FullScreenAd adToShow = k5_2.a;
                if (adToShow != null) {
                    adToShow.show(this);
                }
                FullScreenAd adWithCallback = k5_2.a;
                if (adWithCallback != null) {
                    // The dismiss callback wraps SelectLanguageCallback code 1. Returning here
                    // skips super.onBackPressed, so that callback decides when the screen is left.
                    adWithCallback.setCallback(new AdDismissCallback(0, callback));
                    return;
                }
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("TAG5", "onResume:123 ");
        l5_2.b = false;
        TinyDB tinyDB = this.tinyDb;
        // Rechecked on each resume, so a premium flag set while the activity was in the background
        // hides the banner when the user comes back.
        if (tinyDB != null && tinyDB.getBoolean("isPremium")) {
            ((SelectLanguageBinding) this.binding.getValue()).bannerContainer.setVisibility(8);
        }
    }

    @Override
    public final void onDestroy() {
        // langDatabase is still null if onCreate never reached the builder.
        if (this.langDatabase != null) {
            this.langDatabase.close();
        }
        super.onDestroy();
    }

    private void superOnBackPressed() {
        // Here super resolves to AppCompatActivity.onBackPressed, which bypasses this class's
        // override.
        super.onBackPressed();
    }
}
