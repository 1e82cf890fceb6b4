/*
 * Checks what a tap on a chat suggestion the user added does, with and without a purchase. Before
 * each test, setUp shows the keyboard, stores the "Email" suggestion and puts text in the field.
 */
package hindi.chat.keyboard.ime.text

import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.ime.core.KeyboardHost
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.TimeUtil
import org.junit.After
import standin.ChatCompletionsServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatSuggestionTest {
    private lateinit var host: KeyboardHost

    @Before
    fun setUp() {
        host = KeyboardHost()
        host.addSuggestion()
        host.field.setText("Dear team")
    }

    @After
    fun tearDown() = host.close()

    /** Taps the smartbar's one suggestion (the touch runs what it queues) and returns its label. */
    private fun tapSuggestion() = host.tapSuggestion().text.toString()

    @Test
    fun addedPromptIsASuggestionAndATapOpensTheAiPanelWithIt() {
        // Marking an active purchase makes the tap open the AI panel rather than the premium
        // offer.
        PremiumHelper.getInstance().preferences.setActivePurchase(true)
        // The AI panel starts its request at once: point it at the chat stand-in.
        val server = ChatCompletionsServer().start()
        PremiumHelper.getInstance().remoteConfig.setValue("open_ai_base_url", server.baseUrl)
        assertEquals("Email", tapSuggestion())
        // The tapped prompt's label is kept in TimeUtil.promptText.
        assertEquals("Email", TimeUtil.promptText)
        assertEquals(9, host.board.uiBinding!!.text.toolsViewFlipper.displayedChild)
        server.stop()
    }

    @Test
    fun withoutPurchaseTheUsedUpFreeAttemptsOpenThePremiumOffer() {
        // With no purchase set, this stores ten used AI attempts, so the tap leads to the premium
        // offer.
        TinyDB(host.board).putInt("total_used_ai_attempts", 10)
        tapSuggestion()
        // The keys stay in front, and the offer opens as DeeplinkSplashActivity.
        assertEquals(0, host.board.uiBinding!!.text.toolsViewFlipper.displayedChild)
        assertEquals("Premium", TimeUtil.outSideLayoutItem)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity", started.component!!.className)
    }
}
