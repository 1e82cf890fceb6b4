/*
 * Sets the given keyboard on the manager's keyboard view and, when updateState is true, dispatches
 * the current state to the input UI.
 */
package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.ime.text.keyboard.TextKeyboard

internal suspend fun applyActiveKeyboard(
    manager: TextInputManager,
    activeKeyboard: TextKeyboard,
    updateState: Boolean
) {
        manager.textInputKeyboardView?.computedKeyboard = activeKeyboard
        if (updateState) {
            manager.florisboard?.dispatchCurrentStateToInputUi()
        }
    }
