/*
 * Mutable question and answer pair whose fields can be changed in place.
 */
package hindi.chat.keyboard.update.keyboardUi.model.chatmodel

data class ChatDetail(var question: String, var answer:String)
