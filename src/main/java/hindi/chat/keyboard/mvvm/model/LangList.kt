package hindi.chat.keyboard.mvvm.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * pos is a stored column separate from the generated id. Insert with a null id.
 */
@Entity(tableName = "language")
data class LangList(
    @PrimaryKey(autoGenerate = true) val id: Int?,val pos: Int, val name: String,
)
