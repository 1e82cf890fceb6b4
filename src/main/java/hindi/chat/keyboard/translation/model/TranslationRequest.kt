/*
 * Request body that Gson sends with texts under "q" and explicit languages.
 */
package hindi.chat.keyboard.translation.model

import com.google.gson.annotations.SerializedName

data class TranslationRequest(
    @SerializedName("q")
    val text: List<String>,
    val source: String,
    val target: String,
)
