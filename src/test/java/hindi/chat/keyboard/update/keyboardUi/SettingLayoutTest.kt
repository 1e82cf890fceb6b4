/*
 * Checks the smartbar's settings and translate entries, which both bring up the settings panel in
 * the tools flipper. Each panel button must start DeeplinkSplashActivity with its own fromKeyboard
 * extra, read back through Robolectric's record of started activities. The camera button is
 * checked twice, first without and then with the CAMERA permission. All of this runs with
 * TimeUtil.isInsideApp set false in the host's setup.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import hindi.chat.keyboard.ime.core.KeyboardHost
import hindi.chat.keyboard.util.TimeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingLayoutTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = KeyboardHost { TimeUtil.isInsideApp = false }
    private val text = host.board.uiBinding!!.text

    @After
    fun tearDown() = host.close()

    /** Touches [button] a second after the last tap (the panel takes one a second) and returns the screen's fromKeyboard. */
    private fun open(button: View): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.touch(button)
        // Robolectric keeps started intents in order and this call takes the oldest, so each open
        // checks the intent from its own tap.
        return shadowOf(app).nextStartedActivity.also {
            assertEquals("com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity", it.component?.className)
        }.getStringExtra("fromKeyboard")
    }

    @Test
    fun toolsSettingsOpensThePanelWhoseButtonsOpenTheAppsScreensTheCameraOnlyWithItsPermission() {
        host.touch(text.smartbar.settingSmart)
        host.touch(text.tools.settingsKb)
        val panel = text.setting
        assertEquals(panel.root, text.toolsViewFlipper.currentView)
        // Buttons are opened in this order, and each must yield the extra listed at the same
        // place.
        assertEquals(listOf("Theme", "Setting", "Translator", "AiChat"),
            listOf(panel.themesButton, panel.settingButton, panel.translatorButton, panel.aiChatButton).map { open(it) })
        host.touch(panel.aiCameraButton)
        // Without the camera permission the button opens the app's system details screen instead
        // of an app screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Once the permission is granted, the same button opens the camera screen.
        assertEquals("Camera", open(panel.aiCameraButton))
    }

    @Test
    fun translateWithNothingTypedShowsThePanelWithTheTranslatorAnimatedUntilTapped() {
        // With the field empty, translate shows the settings panel rather than translating
        // anything.
        host.touch(text.smartbar.translatebtn)
        val panel = text.setting
        assertEquals(panel.root, text.toolsViewFlipper.currentView)
        assertEquals(View.VISIBLE, panel.translateAnim.visibility)
        assertEquals("Translator", open(panel.translateAnim))
        // Tapping the animated translator marks 3DOTS_DONE.
        assertEquals(true, TinyDB(app).getBoolean("3DOTS_DONE"))
    }
}
