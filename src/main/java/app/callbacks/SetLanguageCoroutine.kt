/*
 * Maps one option string to a single keyboard language and switches that language on or off in
 * four places at once. Those places are the shared localization preferences, the in-memory
 * selected language list on TimeUtil, the suggestion database through its DAO, and a TinyDB
 * boolean. Each branch flips the preference first, then reads the new value back to choose the add
 * path or the remove path, so the other three stores follow the preference rather than their own
 * state. An analytics event ends each branch. An option string that matches no branch changes
 * nothing.
 */
package app.callbacks

import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.mvvm.model.LangList
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil

/**
 * Toggles the keyboard language identified by [firstOption] and keeps the preferences,
 * the selected language list, the language database and the TinyDB flag in step.
 */
fun setLanguageCoroutine(firstOption: String, activity: LanguageActivity) {
    // Options are compared by exact string equality down an if-else chain, so only the spellings
    // tested here select a language. For example, portuguse_lang, trukish_lang, freach_lang and
    // yoryba_lang pick the Portuguese, Turkish, French and Yoruba branches.
    if (firstOption == "english_lang") {
        // The negation is the toggle itself, so two calls with the same option put the flag back
        // where it started.
        Preferences.default().localization.isEnglish = !Preferences.default().localization.isEnglish
        // The flag is read again after the flip, so this path runs when the language has just been
        // turned on. For example, isEnglish false before the call becomes true, and qwerty is then
        // added to the list, the database and the eng key.
        if (Preferences.default().localization.isEnglish) {
            TimeUtil.selectedLangList.add("qwerty")
            // The database and its DAO accessor are reached through safe calls, so a null database
            // skips the row insert while the preference and the list still change. The middle
            // LangList argument differs per branch: across the seventeen branches it takes each
            // whole number from 0 to 16 exactly once.
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 0, "qwerty"))
            // The TinyDB key is a short tag, eng here, that differs from both the option string
            // and the list entry, so reading this flag back takes the key exactly as written in
            // each branch.
            activity.tinyDb?.putBoolean("eng", true)
        } else {
            // The off path removes and deletes the same string the on path adds, qwerty here, so
            // the list entry and the database name have to stay identical between the two paths.
            TimeUtil.selectedLangList.remove("qwerty")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("qwerty")
            activity.tinyDb?.putBoolean("eng", false)
        }
        // Sent after both the enable and the disable path, with an event name that does not depend
        // on the new flag value.
        PhUtils.sendAnalyticsEvent("english_keyboard_enabled")
    } else if (firstOption == "spanish_lang") {
        Preferences.default().localization.isSpanish = !Preferences.default().localization.isSpanish
        if (Preferences.default().localization.isSpanish) {
            TimeUtil.selectedLangList.add("spanish")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 4, "spanish"))
            activity.tinyDb?.putBoolean("spanish", true)
        } else {
            TimeUtil.selectedLangList.remove("spanish")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("spanish")
            activity.tinyDb?.putBoolean("spanish", false)
        }
        PhUtils.sendAnalyticsEvent("spanish_keyboard_enabled")
    } else if (firstOption == "portuguse_lang") {
        Preferences.default().localization.isPortuguese = !Preferences.default().localization.isPortuguese
        if (Preferences.default().localization.isPortuguese) {
            TimeUtil.selectedLangList.add("portuguese")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 5, "portuguese"))
            activity.tinyDb?.putBoolean("port", true)
        } else {
            TimeUtil.selectedLangList.remove("portuguese")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("portuguese")
            activity.tinyDb?.putBoolean("port", false)
        }
        PhUtils.sendAnalyticsEvent("portuguese_keyboard_enabled")
    } else if (firstOption == "german_lang") {
        Preferences.default().localization.isGerman = !Preferences.default().localization.isGerman
        if (Preferences.default().localization.isGerman) {
            TimeUtil.selectedLangList.add("german")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 3, "german"))
            activity.tinyDb?.putBoolean("ger", true)
        } else {
            TimeUtil.selectedLangList.remove("german")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("german")
            activity.tinyDb?.putBoolean("ger", false)
        }
        PhUtils.sendAnalyticsEvent("german_keyboard_enabled")
    } else if (firstOption == "hindi_lang") {
        Preferences.default().localization.isHindi = !Preferences.default().localization.isHindi
        if (Preferences.default().localization.isHindi) {
            TimeUtil.selectedLangList.add("hindi")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 1, "hindi"))
            activity.tinyDb?.putBoolean("hin", true)
        } else {
            TimeUtil.selectedLangList.remove("hindi")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("hindi")
            activity.tinyDb?.putBoolean("hin", false)
        }
        PhUtils.sendAnalyticsEvent("hindi_keyboard_enabled")
    } else if (firstOption == "urdu_lang") {
        Preferences.default().localization.isUrdu = !Preferences.default().localization.isUrdu
        if (Preferences.default().localization.isUrdu) {
            TimeUtil.selectedLangList.add("urdu")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 2, "urdu"))
            activity.tinyDb?.putBoolean("urdu", true)
        } else {
            TimeUtil.selectedLangList.remove("urdu")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("urdu")
            activity.tinyDb?.putBoolean("urdu", false)
        }
        PhUtils.sendAnalyticsEvent("urdu_keyboard_enabled")
    } else if (firstOption == "russian_lang") {
        Preferences.default().localization.isRussian = !Preferences.default().localization.isRussian
        if (Preferences.default().localization.isRussian) {
            TimeUtil.selectedLangList.add("russian")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 9, "russian"))
            activity.tinyDb?.putBoolean("rus", true)
        } else {
            TimeUtil.selectedLangList.remove("russian")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("russian")
            activity.tinyDb?.putBoolean("rus", false)
        }
        PhUtils.sendAnalyticsEvent("russian_keyboard_enabled")
    } else if (firstOption == "trukish_lang") {
        Preferences.default().localization.isTurkish = !Preferences.default().localization.isTurkish
        if (Preferences.default().localization.isTurkish) {
            TimeUtil.selectedLangList.add("turkish")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 12, "turkish"))
            activity.tinyDb?.putBoolean("tur", true)
        } else {
            TimeUtil.selectedLangList.remove("turkish")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("turkish")
            activity.tinyDb?.putBoolean("tur", false)
        }
        PhUtils.sendAnalyticsEvent("turkish_keyboard_enabled")
    } else if (firstOption == "korean_lang") {
        Preferences.default().localization.isKorean = !Preferences.default().localization.isKorean
        if (Preferences.default().localization.isKorean) {
            TimeUtil.selectedLangList.add("korean")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 6, "korean"))
            activity.tinyDb?.putBoolean("kor", true)
        } else {
            TimeUtil.selectedLangList.remove("korean")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("korean")
            activity.tinyDb?.putBoolean("kor", false)
        }
        PhUtils.sendAnalyticsEvent("korean_keyboard_enabled")
    } else if (firstOption == "persian_lang") {
        Preferences.default().localization.isPersian = !Preferences.default().localization.isPersian
        if (Preferences.default().localization.isPersian) {
            TimeUtil.selectedLangList.add("persian")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 13, "persian"))
            activity.tinyDb?.putBoolean("per", true)
        } else {
            TimeUtil.selectedLangList.remove("persian")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("persian")
            activity.tinyDb?.putBoolean("per", false)
        }
        PhUtils.sendAnalyticsEvent("persian_keyboard_enabled")
    } else if (firstOption == "japnese_lang") {
        Preferences.default().localization.isJapan = !Preferences.default().localization.isJapan
        if (Preferences.default().localization.isJapan) {
            TimeUtil.selectedLangList.add("japnese")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 7, "japnese"))
            activity.tinyDb?.putBoolean("jap", true)
        } else {
            TimeUtil.selectedLangList.remove("japnese")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("japnese")
            activity.tinyDb?.putBoolean("jap", false)
        }
        PhUtils.sendAnalyticsEvent("japanese_keyboard_enabled")
    } else if (firstOption == "filipino_lang") {
        Preferences.default().localization.isFilipino = !Preferences.default().localization.isFilipino
        if (Preferences.default().localization.isFilipino) {
            TimeUtil.selectedLangList.add("filipino")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 16, "filipino"))
            activity.tinyDb?.putBoolean("fil", true)
        } else {
            TimeUtil.selectedLangList.remove("filipino")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("filipino")
            activity.tinyDb?.putBoolean("fil", false)
        }
        PhUtils.sendAnalyticsEvent("filipino_keyboard_enabled")
    } else if (firstOption == "freach_lang") {
        Preferences.default().localization.isFrench = !Preferences.default().localization.isFrench
        if (Preferences.default().localization.isFrench) {
            TimeUtil.selectedLangList.add("french")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 10, "french"))
            activity.tinyDb?.putBoolean("fre", true)
        } else {
            TimeUtil.selectedLangList.remove("french")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("french")
            activity.tinyDb?.putBoolean("fre", false)
        }
        PhUtils.sendAnalyticsEvent("french_keyboard_enabled")
    } else if (firstOption == "danish_lang") {
        Preferences.default().localization.isDanish = !Preferences.default().localization.isDanish
        if (Preferences.default().localization.isDanish) {
            TimeUtil.selectedLangList.add("danish")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 11, "danish"))
            activity.tinyDb?.putBoolean("dan", true)
        } else {
            TimeUtil.selectedLangList.remove("danish")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("danish")
            activity.tinyDb?.putBoolean("dan", false)
        }
        PhUtils.sendAnalyticsEvent("danish_keyboard_enabled")
    } else if (firstOption == "arabic_lang") {
        Preferences.default().localization.isArabic = !Preferences.default().localization.isArabic
        if (Preferences.default().localization.isArabic) {
            TimeUtil.selectedLangList.add("arabic")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 14, "arabic"))
            activity.tinyDb?.putBoolean("ara", true)
        } else {
            TimeUtil.selectedLangList.remove("arabic")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("arabic")
            activity.tinyDb?.putBoolean("ara", false)
        }
        PhUtils.sendAnalyticsEvent("arabic_keyboard_enabled")
    } else if (firstOption == "yoryba_lang") {
        Preferences.default().localization.isYoruba = !Preferences.default().localization.isYoruba
        if (Preferences.default().localization.isYoruba) {
            TimeUtil.selectedLangList.add("yoruba")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 15, "yoruba"))
            activity.tinyDb?.putBoolean("yor", true)
        } else {
            TimeUtil.selectedLangList.remove("yoruba")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("yoruba")
            activity.tinyDb?.putBoolean("yor", false)
        }
        PhUtils.sendAnalyticsEvent("yoruba_keyboard_enabled")
    } else if (firstOption == "hausa_lang") {
        Preferences.default().localization.isHause = !Preferences.default().localization.isHause
        if (Preferences.default().localization.isHause) {
            TimeUtil.selectedLangList.add("hause")
            activity.database?.accessSuggestionDao()?.addSingleLang(LangList(null, 8, "hause"))
            activity.tinyDb?.putBoolean("hau", true)
        } else {
            TimeUtil.selectedLangList.remove("hause")
            activity.database?.accessSuggestionDao()?.deleteSingleLang("hause")
            activity.tinyDb?.putBoolean("hau", false)
        }
        // This is the last branch and there is no else, so any other option string returns without
        // a flip, a storage change or an analytics event.
        PhUtils.sendAnalyticsEvent("hausa_keyboard_enabled")
    }

}
