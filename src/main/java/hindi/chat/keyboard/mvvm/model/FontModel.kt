/*
 * Room entity stored in table text_type; id stays null until Room generates it on insert.
 */
package hindi.chat.keyboard.mvvm.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "text_type")
data class FontModel(
    @PrimaryKey(autoGenerate = true) val id: Int?, @ColumnInfo("name") val name: String, val drawable: String, val drawable2: Int, val fontName: String
)
