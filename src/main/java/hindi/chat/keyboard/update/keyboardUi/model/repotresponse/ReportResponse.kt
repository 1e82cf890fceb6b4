/*
 * Pairs a message with a status string; both are non-null.
 */
package hindi.chat.keyboard.update.keyboardUi.model.repotresponse

data class ReportResponse(
    val message: String,
    val status: String
)
