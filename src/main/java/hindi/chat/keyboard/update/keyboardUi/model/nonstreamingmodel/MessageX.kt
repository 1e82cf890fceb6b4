/*
 * Holds the same content and role pair as Message, but both are nullable; each Choice carries one.
 */
package hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel

data class MessageX(
    val content: String?,
    val role: String?
)
