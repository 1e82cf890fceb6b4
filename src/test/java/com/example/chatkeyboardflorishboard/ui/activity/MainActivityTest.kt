/*
 * Follows MainActivity's keyboard status text through three forms: not enabled, enabled but not
 * default, and enabled and default. It also checks which setup screen the status banner opens in
 * the first and last forms. The state is changed through the shadow input method manager's enabled
 * list and the default-input-method secure setting. The activity is then paused and resumed so it
 * reads both values again, and the test relies on that resume to refresh the text.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.example.chatkeyboardflorishboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun statusShowsItsThreeFormsAndTheStatusButtonOpensTheNextSetupStep() {
        val app = RuntimeEnvironment.getApplication()
        val imm = shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        // The app's input method as the default setting names it: package, slash, service class.
        val own = "com.example.chatkeyboardflorishboard/hindi.chat.keyboard.ime.core.FlorisBoard"
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.other.ime/.Ime")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val status = { activity.findViewById<TextView>(R.id.tvKeyboardStatus)!!.text.toString() }
        assertEquals(app.getString(R.string.not_enabled_msg), status())
        // While the keyboard is not enabled, the banner leads to EnableSwitchKeyboard.
        activity.findViewById<android.view.View>(R.id.rlBanner)!!.performClick()
        assertEquals(EnableSwitchKeyboard::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        imm.setEnabledInputMethodInfoList(listOf(InputMethodInfo("com.example.chatkeyboardflorishboard",
            "hindi.chat.keyboard.ime.core.FlorisBoard", "Chat Keyboard", null)))
        // Pausing then resuming makes the activity read the enabled list again. Enabled but not
        // default gives the not-selected message.
        controller.pause().resume()
        assertEquals(app.getString(R.string.not_selected_msg), status())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, own)
        controller.pause().resume()
        assertEquals(app.getString(R.string.enabled_msg), status())
        activity.findViewById<android.view.View>(R.id.rlBanner)!!.performClick()
        // Once the keyboard is enabled and default, the same banner opens
        // EnableDisableKeyboardActivity instead.
        assertEquals(EnableDisableKeyboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
