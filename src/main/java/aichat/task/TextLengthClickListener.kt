/*
 * Handles two kinds of click chosen by the action code. Code 0 selects the medium text length
 * (value 1) for subscribers or shows the premium offer to everyone else. Any other code copies the
 * translated text to the clipboard, or shows a toast when that text is empty.
 */
package aichat.task

import android.view.View
import android.widget.Toast
import com.example.chatkeyboardflorishboard.aichat.fragment.AiDetailFragment
import com.example.chatkeyboardflorishboard.ui.activity.TranslateHistoryActivity
import hindi.chat.keyboard.util.PhUtils
import databinding.TextLengthViews
import databinding.TranslateHistoryViews
import detail.selectTextLength

class TextLengthClickListener(
    private val action: Int,
    private val parent: Any,
    private val context: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // These casts throw ClassCastException if the owner and context do not match the
                // code.
                parent as TextLengthViews
                context as AiDetailFragment
                if (PhUtils.hasActivePurchase()) {
                    parent.selectTextLength(1, true)
                } else {

                    PhUtils.showPremiumOffering(context.requireActivity(), "text_length_option_medium")
                }
            }
            else -> {
                parent as TranslateHistoryViews
                context as TranslateHistoryActivity
                parent.translatedTv.text.toString().apply {
                    if (isEmpty()) Toast.makeText(context, "No Text Found", Toast.LENGTH_SHORT)
                        .show() else context.copyToClipboard(this)
                }
            }
        }

    }
}
