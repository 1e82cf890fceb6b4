/*
 * Carries an id and a message as one immutable value with value-based equality.
 */
package hindi.chat.keyboard.update.keyboardUi.model.repotresponse

data class ReportRequest(
    val id: String,
    val message: String,
)
