/*
 * Routes a click by action code to one of several handlers, casting the untyped parent and context
 * to the types that code expects. Code 1 copies the translation history's source text, code 2
 * selects a prompt, and code 0 picks the long text length or shows the premium offer. Every other
 * code is passed to the keyboard's view click handler.
 */
package aichat.task

import android.view.View
import android.widget.Toast
import com.example.chatkeyboardflorishboard.aichat.fragment.AiDetailFragment
import com.example.chatkeyboardflorishboard.ui.activity.TranslateHistoryActivity
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable
import hindi.chat.keyboard.util.PhUtils
import databinding.TextLengthViews
import databinding.TranslateHistoryViews
import detail.selectTextLength
import app.fragments.PromptFragment

class OptionClickListener(
    private val action: Int,
    private val parent: Any,
    private val context: Any
) : View.OnClickListener {
    /**
     * This form always builds action 2, with the prompt row as context.
     */
    constructor(parent: PromptFragment, context: PromptTable, position: Int) : this(2, parent, context)

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                parent as TranslateHistoryViews
                context as TranslateHistoryActivity
                parent.sourceTv.text.toString().apply {
                    if (isEmpty()) Toast.makeText(context, "No Text Found", Toast.LENGTH_SHORT)
                        .show() else context.copyToClipboard(this)
                }
            }
            2 ->{
                parent as PromptFragment
                context as PromptTable
                parent.promptSelector.select(context)
            }
            0 -> {
                parent as TextLengthViews
                context as AiDetailFragment
                // Length 2 is the long option, matching the offer key; without an active purchase,
                // nothing is selected.
                if (PhUtils.hasActivePurchase()) {
                    parent.selectTextLength(2, true)
                } else {
                    PhUtils.showPremiumOffering(context.requireActivity(), "text_length_option_long")
                }
            }
            else -> {
                TextInputManager.onBindingViewClick(parent as FlorisboardBinding, context as hindi.chat.keyboard.ime.text.TextInputManager, view)
            }
        }

    }


}
