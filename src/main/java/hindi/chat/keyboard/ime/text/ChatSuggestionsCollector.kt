/*
 * Mirrors the chat-suggestion list onto the smartbar as a flow collector: each emitted list hides
 * the more-prompts icon when it holds any suggestion and shows the icon again when the list is
 * empty.
 */
package hindi.chat.keyboard.ime.text

import android.view.View
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import kotlinx.coroutines.flow.FlowCollector

class ChatSuggestionsCollector(private val uiBinding: FlorisboardBinding) : FlowCollector<List<ChatSuggestionModel>> {
    override suspend fun emit(value: List<ChatSuggestionModel>) {
        if (value.isNotEmpty()) {
            uiBinding.text.smartbar.ivMorePrompts.visibility = View.GONE
        } else {
            uiBinding.text.smartbar.ivMorePrompts.visibility = View.VISIBLE
            uiBinding.text.smartbar.ivMorePrompts.visibility = View.VISIBLE
        }
    }
}
