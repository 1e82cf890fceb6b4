package app.fragments

import androidx.fragment.app.Fragment
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable

/** The prompt list that TranslateClickListener's second constructor serves; a row's click hands its prompt to promptSelector. */
class PromptFragment : Fragment() {
    fun interface PromptSelector {
        fun select(item: PromptTable)
    }

    lateinit var promptSelector: PromptSelector
}
