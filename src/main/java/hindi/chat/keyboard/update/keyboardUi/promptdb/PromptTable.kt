/*
 * Row type for PromptTable, where every field is nullable to match columns declared without NOT
 * NULL.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets SQLite assign the next autoincrement value on insert.
 */
@Keep
@Entity(tableName = "PromptTable")
data class PromptTable(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val heading: String?,
    val sub_heading: String?,
    val text: String?,
    val country: String?,
    val flagName: String?,
    val tone: String?,
    val length: Int?,
)
