/*
 * Room entity for emoji; a null id gets generated on insert.
 */
package hindi.chat.keyboard.mvvm.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "emoji")
data class Emoji(
    @PrimaryKey(autoGenerate = true) val id: Int?, val name: String, val eName: String
)
