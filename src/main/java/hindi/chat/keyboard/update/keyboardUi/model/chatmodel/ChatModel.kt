/*
 * Chat request data that Gson maps to the model, messages and stream keys; stream defaults to
 * false.
 */
package hindi.chat.keyboard.update.keyboardUi.model.chatmodel

import com.google.gson.annotations.SerializedName

data class ChatModel(
    @SerializedName("model")
    val model: String,
    @SerializedName("messages")
    val messages: List<Message>,
    @SerializedName("stream")
    var stream: Boolean = false
)
