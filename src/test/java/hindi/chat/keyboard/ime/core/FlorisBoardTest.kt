/*
 * Drives the FlorisBoard input-method service through KeyboardHost, which shows its input view
 * under a text field on a 360×640 dp screen. Keys are tapped with touch events placed on the
 * computed keyboard's row grid, while smartbar buttons and the language switch get host touches at
 * their laid-out places. After each step, the main looper is idled until the expected keyboard or
 * text shows. The language tests pick languages in LanguageActivity, and the feedback test toggles
 * switches in SettingsActivity between presses. Each test builds its own host, and tearDown closes
 * it.
 */
package hindi.chat.keyboard.ime.core

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.databinding.TextInputLayoutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FlorisBoardTest {
    /**
     * Every test must assign this, because tearDown closes whatever it holds.
     */
    private lateinit var host: KeyboardHost

    @After
    fun tearDown() = host.close()

    @Test
    fun inputViewShowsSmartbarAndKeysAndTellsListeners() {
        val steps = mutableListOf<String>()
        // KeyboardHost runs this block before creating the input view, so the listener is already
        // registered for the "ui" step.
        host = KeyboardHost { board ->
            board.addEventListener(object : FlorisBoard.EventListener {
                override fun onInitializeInputUi(uiBinding: FlorisboardBinding) { steps += "ui" }
                override fun onStartInputView(instance: EditorInstance, restarting: Boolean) { steps += "start" }
                override fun onWindowShown() { steps += "shown" }
                override fun onWindowHidden() { steps += "hidden" }
                override fun onFinishInputView(finishingInput: Boolean) { steps += "finish" }
            })
        }
        val text = host.board.uiBinding!!.text
        host.idle { text.mainKeyboardView.computedKeyboard != null }
        assertTrue(text.smartbar.root.isShown)
        assertTrue(text.mainKeyboardView.isShown)
        assertEquals("q w e r t y u i o p", text.mainKeyboardView.computedKeyboard!!.rows[0].joinToString(" ") { it.label })
        // The host has already shown the window; hiding and finishing here complete the listener's
        // sequence before the assert.
        host.board.onWindowHidden()
        host.board.onFinishInputView(true)
        assertEquals(listOf("ui", "start", "shown", "hidden", "finish"), steps)
    }

    @Test
    fun keyTapCommitsItsLetter() {
        host = KeyboardHost()
        // tap divides the view's width and height, so the keys must be laid out before it runs.
        host.idle { keys.computedKeyboard != null && keys.width > 0 }
        tap("h")
        assertEquals("h", host.field.text.toString())
    }

    /**
     * This is a getter, so it follows whichever host the current test assigned.
     */
    private val keys get() = host.board.uiBinding!!.text.mainKeyboardView
    private fun labels() = keys.computedKeyboard!!.rows.flatten().map { it.label }

    /** Touches the middle of the key labelled [label]: down, then up unless [upToo] is false. */
    private fun tap(label: String, upToo: Boolean = true) {
        val rows = keys.computedKeyboard!!.rows
        val r = rows.indexOfFirst { row -> row.any { it.label == label } }
        // This assumes the keys in a row are equally wide across the whole view, and the rows
        // equally tall. For example, the key at index 2 of a 10-key row is touched at x = width ×
        // 2.5 / 10.
        val x = keys.width * (rows[r].indexOfFirst { it.label == label } + 0.5f) / rows[r].size
        val y = keys.height * (r + 0.5f) / rows.size
        val t = SystemClock.uptimeMillis()
        keys.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Without the up event the key stays held, which the feedback test needs so it can see the
        // popup.
        if (upToo) keys.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun spaceDeleteEnterAndShiftKeysEditTheField() {
        host = KeyboardHost()
        host.idle { keys.computedKeyboard != null && keys.width > 0 }
        "hello".forEach { tap("$it") }
        tap("␣")
        "world".forEach { tap("$it") }
        tap("⇧")
        // Shift switches the labels to upper case. The "A" typed next is erased by ⌫, so the field
        // ends with enter's newline.
        host.idle { labels()[0] == "Q" }
        tap("A")
        tap("⌫")
        tap("⏎")
        assertEquals("hello world\n", host.field.text.toString())
        // Shift stays on through the typed letter, and only this second tap brings lower case
        // back.
        tap("⇧")
        host.idle { labels()[0] == "q" }
        // idle returns after 5 s without failing, so this assert is what catches a layout that
        // never changed.
        assertEquals("q", labels()[0])
    }

    /** The keyboard with its spinner container shown as the AI prompts panel's close cross shows it. */
    private fun keyboardWithSwitchShown(): TextInputLayoutBinding {
        host = KeyboardHost()
        val text = host.board.uiBinding!!.text
        host.idle { keys.computedKeyboard != null }
        text.smartbar.ivMorePrompts.performClick()
        // host.touch works from laid-out positions, so each touch waits first for its target to
        // have a width.
        host.idle { text.aiPromptsView.btnCrossPrompt.width > 0 }
        host.touch(text.aiPromptsView.btnCrossPrompt)
        host.idle { text.switchLang.width > 0 }
        return text
    }

    /** Taps the rows at [rows] of the keyboard languages list in [languages] (LanguageActivity). */
    private fun tick(languages: LanguageActivity, vararg rows: Int) = rows.forEach {
        // The list may not have bound its rows yet, and findViewHolderForAdapterPosition gives
        // null for an unbound row.
        shadowOf(Looper.getMainLooper()).idle()
        languages.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(it)!!.itemView.performClick()
    }

    @Test
    fun switchLangIsTouchedUnderTheSmartbarAndLeavesEachOfItsButtonsFree() {
        val text = keyboardWithSwitchShown()
        tick(Robolectric.buildActivity(LanguageActivity::class.java).setup().get(), 4) // hindi_lang
        host.touch(text.switchLang)
        host.idle { "क" in labels() }
        assertTrue("क" in labels())
        host.field.setText("hi")
        val bar = text.smartbar
        // These are real touches at each button's place rather than performClick, so a view lying
        // over the smartbar would take the touch and the panel check would fail.
        for ((button, panel) in listOf(bar.settingSmart to text.tools.root, bar.micSmart to text.mic.root, bar.stickerSmart to text.sticker.root,
                bar.ivMorePrompts to text.aiPromptsView.root, bar.translatebtn to text.translationContainer.root)) {
            host.touch(button)
            assertEquals(panel, text.toolsViewFlipper.currentView)
            host.touch(bar.backArrow)
            assertEquals(text.mainKeyboardView, text.toolsViewFlipper.currentView)
        }
        // The spinner container is still shown after every panel has been opened and closed.
        assertTrue(text.spinnerContainer.isShown)
    }

    @Test
    fun switchLangCyclesEnglishWhileItsRowShowsTickedAndThePickedLanguagesInPosOrder() {
        val text = keyboardWithSwitchShown()
        fun next(): List<String> {
            val shown = keys.computedKeyboard
            host.touch(text.switchLang)
            // This compares by identity, so a new computed keyboard object is what marks a switch.
            host.idle { keys.computedKeyboard !== shown }
            return labels()
        }
        fun unchanged() {
            val shown = keys.computedKeyboard
            host.touch(text.switchLang)
            // It waits real time before idling, so any late work from the touch has had its chance
            // to swap the keyboard.
            Thread.sleep(300)
            host.idle()
            assertSame(shown, keys.computedKeyboard)
        }
        unchanged() // English alone, the one shown

        val languages = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        tick(languages, 1, 4) // spanish_lang (pos 4), hindi_lang (pos 1)
        // With three languages picked, the switch cycles through Hindi, Spanish and English, then
        // back to Hindi.
        assertTrue("क" in next() && "q" !in labels())
        assertTrue("ñ" in next())
        assertTrue("q" in next() && "ñ" !in labels())
        assertTrue("क" in next())
        tick(languages, 0) // english_lang off
        // With English off, only the other two languages alternate.
        assertTrue("ñ" in next())
        assertTrue("क" in next())
        tick(languages, 1, 4) // nothing picked
        // With no language picked, the switch keeps the Hindi keyboard that the cycle left shown.
        unchanged()
    }

    @Test
    fun keyPressClicksVibratesAndShowsItsPopupAsTheSettingsSay() {
        val app = RuntimeEnvironment.getApplication()
        val effects = mutableListOf<Int>()
        // The keyboard's keypress sounds are recorded in effects instead of reaching the system's
        // audio.
        shadowOf(app).setSystemService(Context.AUDIO_SERVICE, object : AudioManager(app) {
            override fun playSoundEffect(effectType: Int) { effects += effectType }
        })
        host = KeyboardHost()
        host.idle { keys.computedKeyboard != null && keys.width > 0 }
        fun flipSettings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().binding.run {
            // Each call toggles all three switches once, each time on a fresh SettingsActivity.
            listOf(soundSwitch, vibrationSwitch, popupSwitch).forEach { it.performClick() }
        }
        flipSettings() // off
        // This is a press only, since the sound, vibration and popup are all checked while the key
        // is held.
        tap("h", upToo = false)
        assertEquals(emptyList<Int>(), effects)
        // assertNotEquals is used because some other haptic constant may have been recorded
        // before.
        assertNotEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(keys).lastHapticFeedbackPerformed())
        assertNull(shadowOf(app).latestPopupWindow)

        flipSettings() // on
        tap("h", upToo = false)
        // The single press plays exactly one standard keypress sound.
        assertEquals(listOf(AudioManager.FX_KEYPRESS_STANDARD), effects)
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(keys).lastHapticFeedbackPerformed())
        val popup = shadowOf(app).latestPopupWindow
        assertEquals("h", (popup.contentView as TextView).text.toString())
        assertTrue(popup.isShowing)
        tap("h")
        // The full tap releases the key, and the release hides the popup.
        assertFalse(popup.isShowing)
    }
}
