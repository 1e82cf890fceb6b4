/*
 * Drives the keyboard setup path from start to finish. The enable screen's dialog button opens the
 * system input-method settings. Marking the app's input method enabled lets that screen's timed
 * check move on to SwitchActivity. Once the app's input method is the default, PreviewActivity
 * shows its preview. Two values stand for the system state: the secure setting for the default
 * input method, and the enabled list of the shadow input method manager. Each step's outcome
 * depends on which of the two has been set by then.
 */
package com.example.chatkeyboardflorishboard.ui.activity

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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class KeyboardSetupFlowTest {
    @Test
    fun enableButtonOpensImeSettingsAndTheFlowGoesOnOnceEnabledAndDefault() {
        val app = RuntimeEnvironment.getApplication()
        // Another package's input method is made the default, so the app's keyboard starts out
        // neither enabled nor selected.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.other.ime/.Ime")
        val enable = Robolectric.buildActivity(EnableSwitchKeyboard::class.java).setup().get()
        // The enable screen shows its choice as a dialog, so the latest shown dialog is taken and
        // its enable button clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNoEnableSwitch).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(enable).nextStartedActivity.action)

        // The user enables the keyboard in the system's settings: the polling goes on to SwitchActivity.
        shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(app.packageName, "hindi.chat.keyboard.ime.core.FlorisBoard", "Chat Keyboard", null)))
        // Advances the main looper by 250 ms, so a check scheduled on it runs and sees the input
        // method that was just marked enabled.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        assertEquals(SwitchActivity::class.java.name, shadowOf(enable).nextStartedActivity.component!!.className)
        // The enable screen finishes itself when it hands on to SwitchActivity.
        assertTrue(enable.isFinishing)
        // SwitchActivity's button is clicked, but nothing about that click's effect is asserted.
        Robolectric.buildActivity(SwitchActivity::class.java).setup().get().findViewById<View>(R.id.switchButton).performClick()

        // Picked as the default: the try-out screen shows its preview.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            "${app.packageName}/hindi.chat.keyboard.ime.core.FlorisBoard")
        // The default value is the package name and the same service class that was marked enabled
        // above, joined by a slash.
        val preview = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, preview.binding.previewLayout.visibility)
    }
}
