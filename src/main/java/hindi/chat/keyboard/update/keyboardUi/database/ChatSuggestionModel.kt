/*
 * Room entity for one chat suggestion row, keyed by a nullable id.
 */
package hindi.chat.keyboard.update.keyboardUi.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChatSuggestionModel(
    @PrimaryKey
    val id: Int?,
    var text: String,
    val isAdded: Boolean,
)
