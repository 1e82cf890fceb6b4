/*
 * The keyboard's modes; CHARACTERS is the only one, passed along to layout computation.
 */
package hindi.chat.keyboard.ime.text.keyboard

enum class KeyboardMode { CHARACTERS }
