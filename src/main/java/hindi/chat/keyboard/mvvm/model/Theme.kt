/*
 * Room entity for table theme; three strings per row, id generated when null.
 */
package hindi.chat.keyboard.mvvm.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "theme")
data class Theme(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val nameFav: String,
    val nameFavDetail: String,
    val newImg: String
)
