package hindi.chat.keyboard.ime.core

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import hindi.chat.keyboard.databinding.FlorisboardBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FlorisBoardTest {
    private lateinit var host: KeyboardHost

    @After
    fun tearDown() = host.close()

    @Test
    fun inputViewShowsSmartbarAndKeysAndTellsListeners() {
        val steps = mutableListOf<String>()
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
        host.board.onWindowHidden()
        host.board.onFinishInputView(true)
        assertEquals(listOf("ui", "start", "shown", "hidden", "finish"), steps)
    }

    @Test
    fun keyTapCommitsItsLetter() {
        host = KeyboardHost()
        val keys = host.board.uiBinding!!.text.mainKeyboardView
        host.idle { keys.computedKeyboard != null && keys.width > 0 }
        // "h" is the sixth of nine keys in the second row.
        val x = keys.width * 5.5f / 9
        val y = keys.height * 1.5f / 4
        val t = SystemClock.uptimeMillis()
        keys.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        keys.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals("h", host.field.text.toString())
    }
}
