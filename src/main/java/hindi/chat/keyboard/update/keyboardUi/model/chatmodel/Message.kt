/*
 * One chat message, a role and its content, which Gson maps through SerializedName keys.
 */
package hindi.chat.keyboard.update.keyboardUi.model.chatmodel

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("role")
    val role: String,
    @SerializedName("content")
    val content: String
)
