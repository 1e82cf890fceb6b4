/*
 * Holds an integer id, a name and an added flag; only the name can be reassigned, and @Keep stops
 * code shrinking from removing or renaming the class.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb

import androidx.annotation.Keep

@Keep
data class AcademicTable (
    val id: Int,
    var name:String,
    val isAdded:Boolean
)
