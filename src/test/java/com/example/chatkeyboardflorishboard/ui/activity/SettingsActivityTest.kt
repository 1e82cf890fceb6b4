/*
 * Checks two things on SettingsActivity. Its two keyboard switches must match the system state.
 * Its sound, vibration and popup switches must write to the stored preferences. The app's input
 * method is marked enabled in the shadow input method manager while another package's is the
 * default. onWindowFocusChanged(true) is then called by hand to make the screen read that state
 * again.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun switchesStoreTheirValuesAndTheKeyboardSwitchesShowTheSystemState() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.other.ime/.Ime")
        shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(app.packageName, "hindi.chat.keyboard.ime.core.FlorisBoard", "Chat Keyboard", null)))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val b = settings.binding
        settings.onWindowFocusChanged(true)
        // Enabled but not default: the enabled switch is on and the default switch is off.
        assertEquals(listOf(true, false), listOf(b.keyboardEnabledSwitch.isChecked, b.keyboardDefaultSwitch.isChecked))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            "${app.packageName}/hindi.chat.keyboard.ime.core.FlorisBoard")
        // After the default setting names the app's input method, a second focus change turns the
        // default switch on.
        settings.onWindowFocusChanged(true)
        assertEquals(true, b.keyboardDefaultSwitch.isChecked)

        // Each switch is flipped from whatever it currently shows, so the test holds whatever the
        // stored starting values are.
        val prefs = Preferences.default()
        b.soundSwitch.isChecked = !b.soundSwitch.isChecked
        b.vibrationSwitch.isChecked = !b.vibrationSwitch.isChecked
        b.popupSwitch.isChecked = !b.popupSwitch.isChecked
        // Setting isChecked must write through to the preferences at once. Sound pairs with audio,
        // vibration with haptic, and popup with popup visibility.
        assertEquals(listOf(b.soundSwitch.isChecked, b.vibrationSwitch.isChecked, b.popupSwitch.isChecked),
            listOf(prefs.inputFeedback.audioEnabled, prefs.inputFeedback.hapticEnabled, prefs.keyboard.popupVisible))
    }
}
