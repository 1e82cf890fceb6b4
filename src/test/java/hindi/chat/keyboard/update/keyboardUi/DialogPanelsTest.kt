/*
 * Checks the keyboard's premium, rate-us and allow/deny panels, and the free-attempts popup shown
 * on an AI suggestion, for an unpaid user. Panels are shown straight through the service's
 * setActiveBottom and closed by clicking their own buttons. After each close the test checks
 * whether the flipper is back on child 0, the keys, and which TinyDB flags or started activities
 * resulted. The chat server is wired in as in the chat-bot tests so the AI suggestion has
 * somewhere to send its request.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.core.KeyboardHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ChatCompletionsServer
import java.time.Duration

/** The keyboard's dialog panels, shown by the service and closed by their own buttons, unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class DialogPanelsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ChatCompletionsServer().start()
    private val host = KeyboardHost { PremiumHelper.getInstance().remoteConfig.setValue("open_ai_base_url", server.baseUrl) }
    /**
     * The binding is read once at construction, so the panels below are looked up in the views the
     * host has already built.
     */
    private val text = host.board.uiBinding!!.text

    @After
    fun tearDown() {
        host.close()
        server.stop()
    }

    /** Shows the panel with [id], lets it size itself, taps its [close] and tells whether the keys are back. */
    private fun showAndClose(id: Int, close: Int): Boolean {
        host.board.setActiveBottom(id, false, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // isShown is true only if the button and every ancestor are visible, so this fails if the
        // panel was not brought up.
        assertTrue(text.toolsViewFlipper.currentView.findViewById<View>(close).isShown)
        text.toolsViewFlipper.currentView.findViewById<View>(close).performClick()
        return text.toolsViewFlipper.displayedChild == 0
    }

    @Test
    fun premiumRateAndAllowDenyPanelsCloseBackToTheKeys() {
        val tinyDb = TinyDB(app)
        assertTrue(showAndClose(R.id.premium, R.id.btnCross))
        // Closing the premium panel records it as shown.
        assertTrue(tinyDb.getBoolean("isShownPremium"))
        assertTrue(showAndClose(R.id.rateUsLayout, R.id.kb_cross))
        assertTrue(tinyDb.getBoolean("isShown"))
        assertTrue(showAndClose(R.id.dialog, R.id.cdDeny))
        // Continue does not go back to the keys; it starts the app's splash screen instead.
        assertFalse(showAndClose(R.id.premium, R.id.btnContinue))
        // nextStartedActivity takes started intents in order, so this reads the one started by the
        // Continue tap.
        assertEquals("com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(showAndClose(R.id.rateUsLayout, R.id.cdDoRate))
        // Rating opens a view intent rather than an app screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun aFreeAiSuggestionShowsTheAttemptsLeftPopupWhoseCrossClosesIt() {
        host.addSuggestion()
        host.field.setText("Dear team")
        host.tapSuggestion()
        val popUp = shadowOf(app).latestPopupWindow
        assertTrue(popUp.isShowing)
        // The popup shows the balance before this run is counted: 10 of 10 left here, while
        // total_used_ai_attempts reaches 1 only afterwards.
        assertEquals("10 of 10 free attempts left", popUp.contentView.findViewById<TextView>(R.id.tvCurBal).text.toString())
        assertTrue(TinyDB(app).getBoolean("isShownPremium"))
        // The popup's own root is passed because its content lives in a separate window, not in
        // the keyboard's view tree.
        host.touch(popUp.contentView.findViewById(R.id.btnCross), popUp.contentView.rootView)
        assertFalse(popUp.isShowing)
        assertNull(shadowOf(app).nextStartedActivity) // closed, not the premium offer
        // The attempt is counted even though the popup was closed without going premium.
        host.idle { TinyDB(app).getInt("total_used_ai_attempts") == 1 }
    }
}
