/*
 * Same shape as AcademicTable: a fixed id and added flag with a reassignable name.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb

import androidx.annotation.Keep

@Keep
data class CreativeTable (
        val id:Int,
        var name:String,
        val isAdded:Boolean
)
