/*
 * Walks the keyboard setup screen from its enable step to its switch step under Robolectric. The
 * enable button must fire the system input-method settings intent. Once the shadow
 * InputMethodManager lists this package's FlorisBoard service as enabled, a pause and resume is
 * expected to move navigation on.
 */
package com.example.chatkeyboardflorishboard.setupkeyboard

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.example.chatkeyboardflorishboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetupKeyboardActivityTest {
    @Test
    fun enableStepOpensImeSettingsAndAnEnabledKeyboardMovesToTheSwitchStep() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SetupKeyboardActivity::class.java).setup()
        val setup = controller.get()
        assertEquals(R.id.enableKeyboardFragment, setup.navController.currentDestination!!.id)
        setup.findViewById<View>(R.id.iv_enable_kb).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).nextStartedActivity.action)

        // Registers an InputMethodInfo for this package and the FlorisBoard service class as the
        // enabled input method, standing for the user turning the keyboard on in settings.
        shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(app.packageName, "hindi.chat.keyboard.ime.core.FlorisBoard", "Chat Keyboard", null)))
        // A pause and resume mimics the user returning from settings; the destination is expected
        // to change through this cycle.
        controller.pause().resume()
        assertEquals(R.id.switchKeyboardFragment, setup.navController.currentDestination!!.id)
        // isShown also requires every parent to be visible, so the switch step's button is really
        // on screen.
        assertTrue(setup.findViewById<View>(R.id.iv_switch_kb).isShown)
    }
}
