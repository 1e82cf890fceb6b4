/*
 * Same request shape without a source field: only texts and target.
 */
package hindi.chat.keyboard.translation.model

import com.google.gson.annotations.SerializedName

data class TranslationRequestAutoDetect(
    @SerializedName("q")
    val text: List<String>,
    val target: String,

    )
