package hindi.chat.keyboard.ime.core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The keyboard's frame; the panels take its keyboard height as their own. */
class InputView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** The keys' height in pixels: 4 rows of 52dp. */
    val desiredMediaKeyboardViewHeight: Float
        get() = resources.displayMetrics.density * 52f * 4
}
