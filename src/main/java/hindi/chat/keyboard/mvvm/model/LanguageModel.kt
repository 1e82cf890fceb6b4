/*
 * Plain mutable pair of a language name and its code.
 */
package hindi.chat.keyboard.mvvm.model

data class LanguageModel(
    var languageName: String,
    var languageCode: String,
)
