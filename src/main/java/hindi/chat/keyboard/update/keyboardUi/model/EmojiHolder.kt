/*
 * Pairs an emoji's name with its uniCode string as an immutable value.
 */
package hindi.chat.keyboard.update.keyboardUi.model

data class EmojiHolder(val name: String, val uniCode: String)
