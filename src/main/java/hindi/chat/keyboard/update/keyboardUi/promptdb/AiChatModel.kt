/*
 * Pairs a nullable integer id with a JSON string, and @Keep keeps it through shrinking.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb

import androidx.annotation.Keep

@Keep
data class AiChatModel(
    val id:Int?,
    val json:String
)
