/*
 * Holds a counter plus old, new and candidate selection start and end offsets, each starting at
 * -1.
 */
package hindi.chat.keyboard.ime.core

class InternalSelectionCache {
    var selectionCatchCount = 0
    var oldSelStart: Int = -1
    var oldSelEnd: Int = -1
    var newSelStart: Int = -1
    var newSelEnd: Int = -1
    var candidatesStart: Int = -1
    var candidatesEnd: Int = -1
}
