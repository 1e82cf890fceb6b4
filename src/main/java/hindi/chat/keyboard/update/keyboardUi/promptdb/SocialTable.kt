/*
 * Row type for SocialTable; id, name and isAdded are all non-null, with isAdded stored as INTEGER.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SocialTable")
@Keep
data class SocialTable(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val name: String,
    val isAdded: Boolean
)
