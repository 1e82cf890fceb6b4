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
 * field and writes a PNG of the keyboard into target/screens/keyboard.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class KeyboardShots {
    @Test
    fun keyboard() {
        val host = KeyboardHost()
        host.idle { host.board.uiBinding!!.text.mainKeyboardView.computedKeyboard != null }
        val view = host.inputView
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "keyboard.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        host.close()
    }
}
