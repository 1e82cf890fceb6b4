/*
 * Checks the translate panel: text in the field goes to a local translation server and is
 * committed back in the stored chat style. The host's beforeInput block writes the preferences
 * before the input view is created, so the keyboard reads them from the start.
 */
package hindi.chat.keyboard.ime.text

import android.view.View
import hindi.chat.keyboard.ime.core.KeyboardHost
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.TimeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.TranslationServer
import standin.serve

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TranslateBarTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TranslationServer().start()
    private val tinyDb = TinyDB(app)
    private val host = KeyboardHost {
        server.serve(app)
        TimeUtil.isInsideApp = false
        // This leaves exactly one free translation, which the test spends.
        tinyDb.putLong("remaining_translation_count", 1)
        tinyDb.putString(TimeUtil.CHAT_STYLE, "ans_que")
        tinyDb.putInt("tok", 24) // French
    }

    @After
    fun tearDown() {
        host.close()
        server.stop()
    }

    @Test
    fun typedTextIsTranslatedIntoTheBarsLanguageAndCommittedInTheChatStyleSpendingAFreeTranslation() {
        val text = host.board.uiBinding!!.text
        host.field.setText("good morning")
        host.touch(text.smartbar.translatebtn)
        assertEquals(text.translationContainer.root, text.toolsViewFlipper.currentView)
        host.touch(text.translationContainer.translateText)
        host.idle { host.field.text.contains("\n") }
        // With the "ans_que" style, the original text stays and the server's answer follows it on
        // a new line.
        assertEquals("good morning\ndoog gninrom [en_US>fr_FR]", host.field.text.toString())
        assertEquals(0L, tinyDb.getLong("remaining_translation_count"))
        // Once no free translations are left, the smartbar shows the premium button in place of
        // the translate button.
        assertEquals(View.VISIBLE, text.smartbar.premiumBtn.visibility)
        assertEquals(View.GONE, text.smartbar.translatebtn.visibility)
    }
}
