package hindi.chat.keyboard.ime.text.smartbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar above the keys: its tools and the chat-suggestion list. */
class SmartbarView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
