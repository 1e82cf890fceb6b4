/*
 * Runs the keyboard's AI chat-bot panel against a local ChatCompletionsServer, whose address
 * reaches the app through the open_ai_base_url remote-config value. The server answers with the
 * prompt it was sent followed by a message and word count, so a test can check both the exact
 * prompt and that the streamed answer finished. Three runs are covered: a normal answer that is
 * applied to the field, a suggestion tapped again mid-stream, and a request to a stopped server.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.core.KeyboardHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ChatCompletionsServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ChatBotViewTest {
    /**
     * Started at construction so its baseUrl exists when the host's setup lambda reads it;
     * tearDown stops it only after the host is closed.
     */
    private val server = ChatCompletionsServer().start()
    private val host = KeyboardHost { PremiumHelper.getInstance().remoteConfig.setValue("open_ai_base_url", server.baseUrl) }

    @After
    fun tearDown() {
        host.close()
        server.stop()
    }

    @Test
    fun promptAndTypedTextStreamInAndApplyReplacesTheFieldCountingAFreeAttempt() {
        host.addSuggestion()
        host.field.setText("Dear team")
        val text = host.board.uiBinding!!.text
        host.tapSuggestion()
        val panel = text.aiChatBotView.root
        val answer = panel.findViewById<EditText>(R.id.et_chat)
        val apply = panel.findViewById<View>(R.id.btn_apply)
        // "words) " ends the server's reply, so this waits for the whole stream, not just the
        // first chunk.
        host.idle { apply.visibility == View.VISIBLE && answer.text.endsWith("words) ") }
        // The prompt joins the "Email" suggestion and the field text, and the server counts 16
        // space-separated words in it: "for'Dear" and "team'.please" count as one word each.
        assertEquals("You said: Generate a complete 'Email' of 300 words for'Dear team'.please do not give out of context reply (1 messages, 16 words) ",
            answer.text.toString())
        // A free run is counted once in TinyDB under total_used_ai_attempts.
        assertEquals(1, TinyDB(host.board).getInt("total_used_ai_attempts"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // its clicks are taken 1.5 s apart
        host.touch(apply)
        // Apply replaces the field's text with the answer and returns the flipper to child 0, the
        // keys.
        assertEquals(answer.text.toString(), host.field.text.toString())
        assertEquals(0, text.toolsViewFlipper.displayedChild)
    }

    @Test
    fun aPromptTappedWhileAnswerStreamsReplacesThatAnswer() {
        host.addSuggestion()
        host.field.setText("Dear team")
        val label = host.tapSuggestion()
        // The second tap comes while the first answer is still streaming.
        host.touch(label)
        val panel = host.board.uiBinding!!.text.aiChatBotView.root
        val answer = panel.findViewById<EditText>(R.id.et_chat)
        host.idle { panel.findViewById<View>(R.id.btn_regenerate).isEnabled && answer.text.endsWith("words) ") }
        // An extra second lets any late chunk from the first run arrive before the answer is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A single copy of the reply shows that the second run replaced the first answer rather
        // than appending to it.
        assertEquals("You said: Generate a complete 'Email' of 300 words for'Dear team'.please do not give out of context reply (1 messages, 16 words) ",
            answer.text.toString())
    }

    @Test
    fun aFailedRequestEndsTheRunWithoutCrashingTheKeyboard() {
        // An exception that nothing catches would end the keyboard's process.
        var uncaught: Throwable? = null
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // The test thread's handler is swapped so an escaped exception is recorded rather than
        // ending the run.
        thread.setUncaughtExceptionHandler { _, e -> uncaught = e }
        host.addSuggestion()
        host.field.setText("Dear team")
        // With the server stopped, the request below cannot connect.
        server.stop()
        host.tapSuggestion()
        val regenerate = host.board.uiBinding!!.text.aiChatBotView.root.findViewById<View>(R.id.btn_regenerate)
        host.idle { regenerate.isEnabled }
        // The old handler is restored before any assertion, so a failed check does not leave the
        // swap in place.
        thread.uncaughtExceptionHandler = handler
        assertNull(uncaught)
        assertTrue(regenerate.isEnabled)
        // A failed run leaves the field as typed and makes Regenerate usable again.
        assertEquals("Dear team", host.field.text.toString())
    }
}
