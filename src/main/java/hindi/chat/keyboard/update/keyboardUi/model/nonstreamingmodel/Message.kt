/*
 * Holds a content and role pair, both non-null; PromptRequest keeps a list of these.
 */
package hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel

data class Message(
    val content: String,
    val role: String
)
