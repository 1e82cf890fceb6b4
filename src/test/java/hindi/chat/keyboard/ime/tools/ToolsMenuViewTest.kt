/*
 * Opens the tools panel from the smartbar, deletes one character with its backspace button and
 * goes back to the keys. It then opens the prompts panel and closes it with the back arrow, using
 * performClick throughout.
 */
package hindi.chat.keyboard.ime.tools

import hindi.chat.keyboard.ime.core.KeyboardHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsMenuViewTest {
    private val host = KeyboardHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun smartbarToolsButtonOpensTheToolsWhoseButtonsDeleteAndGoBackToTheKeys() {
        val text = host.board.uiBinding!!.text
        host.field.setText("hi")
        // The cursor is at the end, so the tools backspace removes the "i".
        host.field.setSelection(2)
        text.smartbar.settingSmart.performClick()
        assertEquals(text.tools.root, text.toolsViewFlipper.currentView)
        text.tools.layoutbackSpace.performClick()
        assertEquals("h", host.field.text.toString())
        text.tools.layoutkeyboardTools.performClick()
        assertEquals(text.mainKeyboardView, text.toolsViewFlipper.currentView)
        text.smartbar.ivMorePrompts.performClick()
        assertEquals(text.aiPromptsView.root, text.toolsViewFlipper.currentView)
        text.smartbar.backArrow.performClick()
        // The back arrow returns the flipper to its first child, the keys.
        assertEquals(0, text.toolsViewFlipper.displayedChild)
    }
}
