/*
 * Reads and writes keyboard settings through one SharedPreferences, grouped into keyboard,
 * feedback, localization and theme views that share it. initDefault builds the single instance
 * from the application context, and default() returns it. initDefault must therefore run before
 * any default() call. Every getter reads the store again and every setter writes with apply, so no
 * value is cached here.
 */
package hindi.chat.keyboard.ime.core

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The keyboard's settings, kept in the app's default SharedPreferences: the keyboard's own
 * options, the languages turned on for typing and the active theme.
 */
class Preferences private constructor(context: Context) {
    val shared: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val keyboard = Keyboard()
    val inputFeedback = InputFeedback()
    val localization = Localization()
    val theme = Theme()

    /** Writes the default of every setting that has no stored value yet. */
    fun initDefaultPreferences() {
        // One editor collects all missing defaults so they are written in a single apply; keys
        // already present keep their stored values.
        val editor = shared.edit()
        if (!shared.contains(TRANSLATION)) editor.putBoolean(TRANSLATION, false)
        // Before this runs, isEnglish reads false, because flag falls back to false for absent
        // keys; afterwards it reads true until changed.
        if (!shared.contains(ENGLISH)) editor.putBoolean(ENGLISH, true)
        if (!shared.contains(DAY_THEME_REF)) editor.putString(DAY_THEME_REF, DEFAULT_DAY_THEME_REF)
        editor.apply()
    }

    /**
     * Absent keys read as false, so each language other than English starts off.
     */
    private fun flag(key: String) = shared.getBoolean(key, false)

    private fun setFlag(key: String, value: Boolean) = shared.edit().putBoolean(key, value).apply()

    inner class Keyboard {
        var translation: Boolean
            get() = flag(TRANSLATION)
            set(v) = setFlag(TRANSLATION, v)
        // Its getter defaults to true for an absent key, unlike flag, so it reads true until
        // something sets it false.
        var popupVisible: Boolean
            get() = shared.getBoolean("keyboard__popup_visible", true)
            set(v) = setFlag("keyboard__popup_visible", v)
    }

    /** Key-press sound and vibration, under FlorisBoard's keys. */
    inner class InputFeedback {
        var audioEnabled: Boolean
            get() = shared.getBoolean("input_feedback__audio_enabled", true)
            set(v) = setFlag("input_feedback__audio_enabled", v)
        var hapticEnabled: Boolean
            get() = shared.getBoolean("input_feedback__haptic_enabled", true)
            set(v) = setFlag("input_feedback__haptic_enabled", v)
    }

    inner class Localization {
        var isEnglish by languageFlag(ENGLISH)
        var isArabic by languageFlag("localization__is_arabic")
        var isDanish by languageFlag("localization__is_danish")
        var isFilipino by languageFlag("localization__is_filipino")
        var isFrench by languageFlag("localization__is_french")
        var isGerman by languageFlag("localization__is_german")
        var isHause by languageFlag("localization__is_hausa")
        var isHindi by languageFlag("localization__is_hindi")
        var isJapan by languageFlag("localization__is_japanese")
        var isKorean by languageFlag("localization__is_korean")
        var isPersian by languageFlag("localization__is_persian")
        var isPortuguese by languageFlag("localization__is_portuguese")
        var isRussian by languageFlag("localization__is_russian")
        var isSpanish by languageFlag("localization__is_spanish")
        var isTurkish by languageFlag("localization__is_turkish")
        var isUrdu by languageFlag("localization__is_urdu")
        var isYoruba by languageFlag("localization__is_yoruba")
    }

    /**
     * One delegate per key; each property access calls flag or setFlag, and apply updates the
     * in-memory values at once, so a read right after a write sees the new value.
     */
    private fun languageFlag(key: String) = object : kotlin.properties.ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: kotlin.reflect.KProperty<*>) = flag(key)
        override fun setValue(thisRef: Any, property: kotlin.reflect.KProperty<*>, value: Boolean) = setFlag(key, value)
    }

    inner class Theme {
        /**
         * Falls back to DEFAULT_DAY_THEME_REF both when the key is absent and when getString
         * returns null.
         */
        var dayThemeRef: String
            get() = shared.getString(DAY_THEME_REF, DEFAULT_DAY_THEME_REF) ?: DEFAULT_DAY_THEME_REF
            set(v) = shared.edit().putString(DAY_THEME_REF, v).apply()
    }

    companion object {
        private const val TRANSLATION = "keyboard__translation"
        private const val ENGLISH = "localization__is_english"
        private const val DAY_THEME_REF = "theme__day_theme_ref"
        private const val DEFAULT_DAY_THEME_REF = "assets:ime/theme/blue.json"
        private var defaultInstance: Preferences? = null

        /**
         * Uses the application context so the stored instance does not hold an activity; each call
         * replaces the previous instance.
         */
        fun initDefault(context: Context): Preferences =
            Preferences(context.applicationContext).also { defaultInstance = it }

        /**
         * Throws NullPointerException if initDefault has not run yet; the JVM name avoids default,
         * which is a Java keyword.
         */
        @JvmName("default_")
        fun default(): Preferences = defaultInstance!!
    }
}
