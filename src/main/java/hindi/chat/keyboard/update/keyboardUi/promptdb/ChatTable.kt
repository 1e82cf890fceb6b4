/*
 * Holds a question and answer pair under an id; every field is nullable.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb

import androidx.annotation.Keep

@Keep
data class ChatTable(
    val id:Int?,
    val question:String?,
    val answer:String?
)
