package hindi.chat.keyboard.mvvm.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in table "text_style". A null id makes Room generate the key.
 */
@Entity(tableName = "text_style")
data class TextFace(
    @PrimaryKey(autoGenerate = true) val id: Int?,val name: String,val heading: String)
