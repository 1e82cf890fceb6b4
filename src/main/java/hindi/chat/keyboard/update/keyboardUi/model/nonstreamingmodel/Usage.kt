/*
 * Holds three non-null token counts for completion, prompt and total; PromptResponse carries one.
 */
package hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel

data class Usage(
    val completion_tokens: Int,
    val prompt_tokens: Int,
    val total_tokens: Int
)
