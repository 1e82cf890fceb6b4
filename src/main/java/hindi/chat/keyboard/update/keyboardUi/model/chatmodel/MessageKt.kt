/*
 * Builds a Gson JsonObject for a Message with role first, then content; ChatModel.toJson calls it
 * for each entry in its messages list.
 */
@file:JvmName("MessageKt")

package hindi.chat.keyboard.update.keyboardUi.model.chatmodel

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun Message.toJson() = JsonObject().also {
  val role: String? = this.role
  it.add("role", if (role == null) JsonNull.INSTANCE else JsonPrimitive(role))
  val content: String? = this.content
  it.add("content", if (content == null) JsonNull.INSTANCE else JsonPrimitive(content))
}
