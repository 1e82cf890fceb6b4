/*
 * A serializable composer, stored under the name "appender", that ignores the preceding text and
 * returns the typed character unchanged.
 */
package hindi.chat.keyboard.ime.text.composing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("appender")
class Appender(
    override val name: String = Appender.name,
    override val label: String = "Appender",
    override val toRead: Int = 0,
) : Composer {
    companion object {
        const val name: String = "appender"
    }

    override fun getActions(
        s: String,
        nextChar: Char
    ): Pair<Int, String> {
        // For example, 'k' after any text gives (0, "k").
        return Pair(0, nextChar.toString())
    }
}
