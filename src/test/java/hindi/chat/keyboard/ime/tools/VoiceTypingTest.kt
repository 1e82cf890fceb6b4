/*
 * Tests voice typing through the keyboard's panels, with results fed by hand to Robolectric's
 * speech recogniser shadow. With the record-audio permission, the tools mic and the mic panel each
 * commit what is heard. Without it, the tools mic opens a permission panel: its allow button opens
 * the app's details settings, and its deny button goes back to the keys.
 */
package hindi.chat.keyboard.ime.tools

import android.Manifest
import android.os.Bundle
import android.provider.Settings
import android.speech.SpeechRecognizer
import hindi.chat.keyboard.ime.core.KeyboardHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class VoiceTypingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = KeyboardHost()
    private val text = host.board.uiBinding!!.text

    @After
    fun tearDown() = host.close()

    /** The system recogniser hears [words]. */
    private fun hear(words: String) = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) })

    @Test
    fun toolsMicAndMicPanelCommitWhatIsHeardAndBackShowsTheKeys() {
        // The permission is granted before any touch, so the tools mic starts listening instead of
        // showing the permission panel.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        host.touch(text.smartbar.settingSmart)
        host.touch(text.tools.layoutMicIcon)
        hear("hello")
        host.touch(text.smartbar.micSmart)
        host.touch(text.mic.speechButton)
        // The leading space is committed as heard, which joins the two results into "hello world".
        hear(" world")
        assertEquals("hello world", host.field.text.toString())
        host.touch(text.mic.backButton)
        assertEquals(0, text.toolsViewFlipper.displayedChild)
    }

    @Test
    fun withoutRecordAudioTheToolsMicShowsThePermissionPanelWhichOpensTheAppsSettings() {
        host.touch(text.smartbar.settingSmart)
        host.touch(text.tools.layoutMicIcon)
        assertEquals(text.permission.root, text.toolsViewFlipper.currentView)
        host.touch(text.permission.cdAllow)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The settings intent names this app's package as a "package:" URI.
        assertEquals("package:" + app.packageName, started.dataString)
        host.touch(text.permission.cdDeny)
        assertEquals(0, text.toolsViewFlipper.displayedChild)
    }
}
