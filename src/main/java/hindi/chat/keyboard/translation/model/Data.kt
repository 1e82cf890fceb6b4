/*
 * Holds the list of translations carried inside a translation response.
 */
package hindi.chat.keyboard.translation.model

data class Data(
    val translations: List<Translation>
)
