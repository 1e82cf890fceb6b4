package hindi.chat.keyboard.ime.text.smartbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The word-candidate strip of the smartbar. */
class CandidateView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
