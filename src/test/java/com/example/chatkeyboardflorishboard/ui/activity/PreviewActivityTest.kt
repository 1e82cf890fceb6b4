/*
 * Checks PreviewActivity while another package's input method is the default. The settings button
 * swaps the open-keyboard view for a text field. The copy button then puts that field's text on
 * the system clipboard, where it is read back as the first item of the primary clip.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.content.ClipboardManager
import android.provider.Settings
import android.view.View
import com.example.chatkeyboardflorishboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {
    @Test
    fun settingsButtonShowsTheFieldAndCopyPutsItsTextOnTheClipboard() {
        // Set before the screen is built, since the screen is checked in the state where the app's
        // keyboard is not the default.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.other.ime/.Ime")
        val preview = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        preview.findViewById<View>(R.id.settingsButton).performClick()
        assertEquals(View.VISIBLE, preview.binding.inputLayout.visibility)
        assertEquals(View.GONE, preview.binding.openKeyboardView.visibility)

        preview.binding.inputText.setText("Hello keyboard")
        preview.findViewById<View>(R.id.copyButton).performClick()
        val clipboard = preview.getSystemService(ClipboardManager::class.java)
        // primaryClip is null if nothing was copied, and the double-bang then fails the test.
        assertEquals("Hello keyboard", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
