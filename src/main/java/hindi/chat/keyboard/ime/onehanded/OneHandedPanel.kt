package hindi.chat.keyboard.ime.onehanded

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The side panel of one-handed mode; hidden while the keyboard is two-handed. */
class OneHandedPanel(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
