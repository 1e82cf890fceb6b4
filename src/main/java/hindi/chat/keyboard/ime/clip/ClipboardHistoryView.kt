package hindi.chat.keyboard.ime.clip

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The clipboard history panel of the keyboard window. */
class ClipboardHistoryView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
