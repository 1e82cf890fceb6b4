/*
 * Converts a ChatModel into a Gson JsonObject by hand, not by reflection, and hands each message
 * to Message.toJson.
 */
@file:JvmName("ChatModelKt")

package hindi.chat.keyboard.update.keyboardUi.model.chatmodel

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun ChatModel.toJson() = JsonObject().also {
  val model: String? = this.model
  it.add("model", if (model == null) JsonNull.INSTANCE else JsonPrimitive(model))
  it.add("stream", JsonPrimitive(this.stream))
  // Messages go into a JsonArray in list order, so an empty list yields an empty array.
  it.add("messages", JsonArray().also { array ->
    for (message in this.messages) {
      array.add(message.toJson())
    }
  })
}
