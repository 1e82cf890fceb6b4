package hindi.chat.keyboard.ime.media

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The media (emoji) panel of the keyboard window. */
class MediaInputView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
