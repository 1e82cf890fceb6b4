/*
 * Holds one response entry: a nullable finish reason, index and logprobs, plus a non-null
 * MessageX.
 */
package hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel

data class Choice(
    val finish_reason: String?,
    val index: Int?,
    val logprobs: String?,
    val message: MessageX
)
