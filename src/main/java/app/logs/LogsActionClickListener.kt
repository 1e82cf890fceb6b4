/*
 * Click listener that picks its action from kind and casts target and argument to the types that
 * action needs. For kind 2 it copies a PreviewBinding's input text to the clipboard through the
 * PreviewActivity, or shows a toast when the text is empty, and then sends a copy analytics event.
 */
package app.logs

import android.view.View
import android.widget.Toast
import app.keyboard.settings.copyToClipboard
import app.databinding.PreviewBinding
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import hindi.chat.keyboard.util.PhUtils

class LogsActionClickListener(private val kind: Int, private val target: Any, private val argument: Any) : View.OnClickListener {

    override fun onClick(v: View?)
    {
        // Any kind other than 2 makes the click do nothing, and a target or argument of the wrong
        // type throws ClassCastException.
        when (kind)
        {
            2 ->
            {
                val binding = target as PreviewBinding
                val ctx = argument as PreviewActivity
                // Both branches below run the same steps.
                if (!PhUtils.hasActivePurchase())
                {
                    if (binding.inputText.text.length > 0) {
                        copyToClipboard(ctx, binding.inputText.text.toString())
                    } else {
                        Toast.makeText(ctx, "No text to copy..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else
                {
                    if (binding.inputText.text.length > 0) {
                        copyToClipboard(ctx, binding.inputText.text.toString())
                    } else {
                        Toast.makeText(ctx, "No text to copy..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                PhUtils.sendAnalyticsEvent("keyboard_copy")
            }
        }
    }
}
