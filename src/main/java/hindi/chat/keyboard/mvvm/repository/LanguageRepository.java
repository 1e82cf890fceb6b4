/*
 * Builds the list of selectable languages. For each entry it passes a display name, a language tag
 * and the shared list to StringHelper.addLanguage, then returns that same list object. The list is
 * a field created once per repository. Each call to loadAllLanguages runs all 68 additions against
 * it again and returns the same instance, not a copy.
 */
package hindi.chat.keyboard.mvvm.repository;

import integrations.StringHelper;

import hindi.chat.keyboard.mvvm.model.LanguageModel;

import java.util.ArrayList;

public final class LanguageRepository {
    /**
     * Owned by this repository and returned directly, so changes a caller makes to the returned
     * list show up in later returns too.
     */
    private final ArrayList<LanguageModel> languagesList = new ArrayList<>();

    /**
     * Entries are added in the written order. That order is close to alphabetical by display name
     * but not strict: Cantonese and Chinese follow Czech, Finnish follows French, and German
     * follows Gujarati. Callers that need sorted output must sort it themselves.
     */
    public final ArrayList<LanguageModel> loadAllLanguages() {
        StringHelper.addLanguage("Afrikaans", "af-ZA", this.languagesList);
        StringHelper.addLanguage("Amharic", "am-ET", this.languagesList);
        StringHelper.addLanguage("Arabic", "ar-SA", this.languagesList);
        StringHelper.addLanguage("Armenian", "hy-AM", this.languagesList);
        StringHelper.addLanguage("Azerbaycan", "az-AZ", this.languagesList);
        StringHelper.addLanguage("Basque", "eu-ES", this.languagesList);
        StringHelper.addLanguage("Bengali", "bn-BD", this.languagesList);
        StringHelper.addLanguage("Bulgarian", "bg-BG", this.languagesList);
        StringHelper.addLanguage("Catalan", "ca-ES", this.languagesList);
        StringHelper.addLanguage("Croatian", "hr-HR", this.languagesList);
        StringHelper.addLanguage("Czech", "cs-CZ", this.languagesList);
        // Cantonese and Chinese share the zh language subtag and differ only by region: zh-HK
        // versus a bare zh with no region.
        StringHelper.addLanguage("Cantonese", "zh-HK", this.languagesList);
        StringHelper.addLanguage("Chinese", "zh", this.languagesList);
        StringHelper.addLanguage("Danish", "da-DK", this.languagesList);
        StringHelper.addLanguage("Dutch", "nl-NL", this.languagesList);
        // English is registered only with the British region tag en-GB.
        StringHelper.addLanguage("English", "en-GB", this.languagesList);
        // Filipino uses the three-letter language code fil, so not every tag has two letters
        // before the hyphen.
        StringHelper.addLanguage("Filipino", "fil-PH", this.languagesList);
        StringHelper.addLanguage("French", "fr-FR", this.languagesList);
        StringHelper.addLanguage("Finnish", "fi-FI", this.languagesList);
        StringHelper.addLanguage("Galician", "gl-ES", this.languagesList);
        StringHelper.addLanguage("Georgian", "ka-GE", this.languagesList);
        StringHelper.addLanguage("Gujarati", "gu-IN", this.languagesList);
        StringHelper.addLanguage("German", "de-DE", this.languagesList);
        StringHelper.addLanguage("Greek", "el-GR", this.languagesList);
        StringHelper.addLanguage("Hebrew", "he-IL", this.languagesList);
        StringHelper.addLanguage("Hindi", "hi-IN", this.languagesList);
        StringHelper.addLanguage("Hungarian", "hu-HU", this.languagesList);
        StringHelper.addLanguage("Indonesian", "id-ID", this.languagesList);
        StringHelper.addLanguage("Icelandic", "is-IS", this.languagesList);
        StringHelper.addLanguage("Italian", "it-IT", this.languagesList);
        StringHelper.addLanguage("Javanese", "jv-ID", this.languagesList);
        StringHelper.addLanguage("Japanese", "ja-JP", this.languagesList);
        StringHelper.addLanguage("Kannada", "kn-IN", this.languagesList);
        StringHelper.addLanguage("Khmer", "km-KH", this.languagesList);
        StringHelper.addLanguage("Korean", "ko-KR", this.languagesList);
        StringHelper.addLanguage("Latvian", "lv-LV", this.languagesList);
        StringHelper.addLanguage("Lao", "lo-LA", this.languagesList);
        StringHelper.addLanguage("Lithuanian", "lt-LT", this.languagesList);
        StringHelper.addLanguage("Macedonian", "mk-MK", this.languagesList);
        StringHelper.addLanguage("Malay", "ms-MY", this.languagesList);
        StringHelper.addLanguage("Malayalam", "ml-IN", this.languagesList);
        StringHelper.addLanguage("Maltese", "mt-MT", this.languagesList);
        StringHelper.addLanguage("Maori", "mi-NZ", this.languagesList);
        StringHelper.addLanguage("Marathi", "mr-IN", this.languagesList);
        StringHelper.addLanguage("Nepali", "ne-NP", this.languagesList);
        // Norwegian is tagged nb-NO, the Bokmål code, rather than the macrolanguage code no.
        StringHelper.addLanguage("Norwegian", "nb-NO", this.languagesList);
        // Unlike the rest, this display name is lower-case, and its tag or carries no region, like
        // zh above.
        StringHelper.addLanguage("oriya", "or", this.languagesList);
        StringHelper.addLanguage("Persian", "fa-IR", this.languagesList);
        StringHelper.addLanguage("Polish", "pl-PL", this.languagesList);
        // Portuguese uses the Portugal region pt-PT rather than Brazil's pt-BR.
        StringHelper.addLanguage("Portuguese", "pt-PT", this.languagesList);
        StringHelper.addLanguage("Romanian", "ro-RO", this.languagesList);
        StringHelper.addLanguage("Russian", "ru-RU", this.languagesList);
        StringHelper.addLanguage("Sinhala", "si-LK", this.languagesList);
        StringHelper.addLanguage("Slovak", "sk-SK", this.languagesList);
        StringHelper.addLanguage("Slovenian", "sl-SI", this.languagesList);
        StringHelper.addLanguage("Spanish", "es-ES", this.languagesList);
        StringHelper.addLanguage("Sundanese", "su-ID", this.languagesList);
        StringHelper.addLanguage("Swahili", "sw-TZ", this.languagesList);
        StringHelper.addLanguage("Swedish", "sv-SE", this.languagesList);
        // Serbian is tagged by language and region only, with no script subtag.
        StringHelper.addLanguage("Serbian", "sr-RS", this.languagesList);
        StringHelper.addLanguage("Tamil", "ta-IN", this.languagesList);
        StringHelper.addLanguage("Telugu", "te-IN", this.languagesList);
        StringHelper.addLanguage("Thai", "th-TH", this.languagesList);
        StringHelper.addLanguage("Turkish", "tr-TR", this.languagesList);
        StringHelper.addLanguage("Urdu", "ur-PK", this.languagesList);
        StringHelper.addLanguage("Ukrainian", "uk-UA", this.languagesList);
        StringHelper.addLanguage("Vietnamese", "vi-VN", this.languagesList);
        StringHelper.addLanguage("Zulu", "zu-ZA", this.languagesList);
        return this.languagesList;
    }
}
