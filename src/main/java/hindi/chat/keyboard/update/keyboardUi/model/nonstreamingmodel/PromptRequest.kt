/*
 * Holds a request body that bundles a Message list with a model name and a max_tokens limit.
 */
package hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel

data class PromptRequest(
    val messages: ArrayList<Message>,
    val model: String,
    val max_tokens: Int
)
