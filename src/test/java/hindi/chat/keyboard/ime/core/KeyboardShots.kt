package hindi.chat.keyboard.ime.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The keyboard's start command (README): creates the input-method service, starts input on a text
 * field and writes a PNG of the keyboard into target/screens/keyboard.png, then one with the language
 * switch shown on the smartbar (keyboard-switch.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class KeyboardShots {
    @Test
    fun keyboard() {
        val host = KeyboardHost()
        val text = host.board.uiBinding!!.text
        host.idle { text.mainKeyboardView.computedKeyboard != null }
        shoot(host.inputView, "keyboard.png")
        // The AI prompts panel's close cross shows the language switch on the smartbar.
        text.smartbar.ivMorePrompts.performClick()
        text.aiPromptsView.btnCrossPrompt.performClick()
        host.idle()
        shoot(host.inputView, "keyboard-switch.png")
        host.close()
    }

    private fun shoot(view: View, name: String) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
