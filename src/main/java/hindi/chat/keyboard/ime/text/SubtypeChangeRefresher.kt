/*
 * Re-applies the manager's current keyboard mode with the new subtype, but only when
 * doRefreshLayouts is true.
 */
package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.ime.core.Subtype

internal suspend fun refreshKeyboardLayouts(
    doRefreshLayouts: Boolean,
    manager: TextInputManager,
    newSubtype: Subtype
) {
        if (doRefreshLayouts) {
            manager.setActiveKeyboard(manager.activeKeyboardMode, newSubtype)
        }
    }
