package hindi.chat.keyboard.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** Shows one child at a time: the keys or one panel. */
class FlorisViewFlipper(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs)
