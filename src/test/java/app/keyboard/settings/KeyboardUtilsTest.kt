/*
 * Checks KeyboardUtils.isKeyboardEnabled and isKeyboardDefault against the shadow
 * InputMethodManager and the secure default-input-method setting. Each step changes one input:
 * with another default and nothing enabled, both checks give false; enabling this app's
 * FlorisBoard turns only the first true; making its id the default turns both true.
 */
package app.keyboard.settings

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardUtilsTest {
    @Test
    fun enabledAndDefaultMeanThisAppsOwnInputMethod() {
        val app = RuntimeEnvironment.getApplication()
        val imm = shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        // The default setting uses the package/class form, so this string is the id counted as
        // this app's own keyboard.
        val own = "com.example.chatkeyboardflorishboard/hindi.chat.keyboard.ime.core.FlorisBoard"
        val checks = { listOf(KeyboardUtils.isKeyboardEnabled(app), KeyboardUtils.isKeyboardDefault(app)) }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.other.ime/.Ime")
        assertEquals(listOf(false, false), checks())
        // Enabled is judged from this list alone, so the other keyboard still being the default
        // leaves the second check false.
        imm.setEnabledInputMethodInfoList(listOf(InputMethodInfo("com.example.chatkeyboardflorishboard",
            "hindi.chat.keyboard.ime.core.FlorisBoard", "Chat Keyboard", null)))
        assertEquals(listOf(true, false), checks())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, own)
        assertEquals(listOf(true, true), checks())
    }
}
