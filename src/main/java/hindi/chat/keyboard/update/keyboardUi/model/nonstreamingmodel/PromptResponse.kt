/*
 * Holds a response with its Choice list and Usage counts; system_fingerprint is typed Any, so it
 * accepts a value of any type.
 */
package hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel

data class PromptResponse(
    val choices: List<Choice>,
    val created: Int,
    val id: String,
    val model: String,
    val `object`: String,
    val system_fingerprint: Any,
    val usage: Usage
)
