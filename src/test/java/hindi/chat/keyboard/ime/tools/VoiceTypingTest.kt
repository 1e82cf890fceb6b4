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
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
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
    fun toolsMicAndMicPanelCommitWhatIsHeard() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        text.smartbar.settingSmart.performClick()
        text.tools.layoutMicIcon.performClick()
        hear("hello")
        text.smartbar.micSmart.performClick()
        text.mic.speechButton.performClick()
        hear(" world")
        assertEquals("hello world", host.field.text.toString())
    }

    @Test
    fun withoutRecordAudioTheToolsMicShowsThePermissionPanelWhichOpensTheAppsSettings() {
        text.smartbar.settingSmart.performClick()
        text.tools.layoutMicIcon.performClick()
        assertEquals(text.permission.root, text.toolsViewFlipper.currentView)
        text.permission.cdAllow.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:" + app.packageName, started.dataString)
        text.permission.cdDeny.performClick()
        assertEquals(0, text.toolsViewFlipper.displayedChild)
    }
}
