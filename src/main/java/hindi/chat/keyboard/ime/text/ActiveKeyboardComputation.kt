package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.text.keyboard.KeyboardMode
import hindi.chat.keyboard.ime.text.keyboard.TextKeyboard

/**
 * Computes the keyboard for the given mode and subtype with the manager's layout manager
 * and suspends until it is ready.
 */
suspend fun TextInputManager.computeKeyboardAwait(
    keyboardMode: KeyboardMode,
    subtype: Subtype,
): TextKeyboard = layoutManager.computeKeyboardAsync(keyboardMode, subtype).await()
