package hindi.chat.keyboard.ime.text.layout

import android.content.Context
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.text.keyboard.KeyboardMode
import hindi.chat.keyboard.ime.text.keyboard.TextKey
import hindi.chat.keyboard.ime.text.keyboard.TextKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Builds keyboards from the plain layout files under assets/ime/text/layouts: one file per
 * subtype layout, a row of keys a line, keys apart by spaces.
 */
class LayoutManager(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun computeKeyboardAsync(keyboardMode: KeyboardMode, subtype: Subtype): Deferred<TextKeyboard> = scope.async {
        val text = context.assets.open("ime/text/layouts/${subtype.layoutMap.characters}.txt")
            .bufferedReader().use { it.readText() }
        TextKeyboard(text.lines().filter { it.isNotBlank() }.map { line -> line.trim().split(Regex("\\s+")).map { TextKey(it) } })
    }
}
