/*
 * Shows subscription information text in which the phrase "Google Play settings" is styled bold,
 * underlined, black and clickable through a SettingsLinkSpan, plus a back button wired to
 * ActivityClickListener.
 */
package com.example.chatkeyboardflorishboard.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.settings.KeyboardUtils;

import c6.AppConfig;

import clicks.ActivityClickListener;

import com.chat.translator.keyboard.translate.language.R;

import databinding.SubscriptionInfoBinding;

import hindi.chat.keyboard.update.keyboardUi.TinyDB;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import listeners.SettingsLinkSpan;

import y1.BindingFactory;

public final class SubscriptionInformationActivity extends AppCompatActivity {
    public static final int STABLE;

    /**
     * BindingFactory index 19 selects this screen's binding, built lazily on first getValue.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory(19, this));

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TinyDB tinyDB = new TinyDB(this);
        String string = tinyDB.getString("J");
        // The language stored under key "J" is applied before the layout is inflated.
        KeyboardUtils.setAppLanguage(this, string);
        setContentView(((SubscriptionInfoBinding) binding.getValue()).root);

        SubscriptionInfoBinding bindingValue = (SubscriptionInfoBinding) binding.getValue();
        AppConfig.logEvent(this, "act_subs");
        SubscriptionInfoBinding infoBinding = (SubscriptionInfoBinding) binding.getValue();

        try {
            SettingsLinkSpan clickableSpan = new SettingsLinkSpan(this, 1);
            String string2 = getResources().getString(R.string.sub_info);
            SpannableString spannableString = new SpannableString(string2);
            String str = "Google Play settings";
            // indexOf returns -1 when the phrase is missing, for example in a translation that
            // rewords it. The text is then shown without spans.
            int start = StringsKt.indexOf(string2, str, 0, false);
            // 20 is the length of "Google Play settings", so a match at 10 styles characters 10 to
            // 30. StyleSpan(1) is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            int i = start + 20;
            if (start >= 0) {
                spannableString.setSpan(new StyleSpan(1), start, i, 33);
                spannableString.setSpan(new UnderlineSpan(), start, i, 33);
                spannableString.setSpan(clickableSpan, start, i, 33);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), start, i, 33);
            }
            // LinkMovementMethod makes the text view deliver taps on the span text to the click
            // span.
            infoBinding.infoText.setMovementMethod(LinkMovementMethod.getInstance());
            infoBinding.infoText.setText(spannableString);
        } catch (Exception unused) {
        }
        // Set after the try block, so the back button still works if building the spans throws.
        bindingValue.backButton.setOnClickListener(new ActivityClickListener(12, this));
    }
}
