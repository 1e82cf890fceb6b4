/*
 * Top-level response whose data field wraps the Data list of translations.
 */
package hindi.chat.keyboard.translation.model

data class TranslationResponse(
    val data: Data
)
