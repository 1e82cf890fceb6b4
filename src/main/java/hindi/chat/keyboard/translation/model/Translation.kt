/*
 * One translated text, with a detected source language defaulting to null.
 */
package hindi.chat.keyboard.translation.model

data class Translation(
    val detectedSourceLanguage: String? = null,
    val translatedText: String
)
