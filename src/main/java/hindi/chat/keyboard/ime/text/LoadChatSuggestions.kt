/*
 * Collects stored chat suggestions into the smartbar collector while suspended; a null DAO skips
 * collection entirely.
 */
package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.databinding.FlorisboardBinding

private suspend fun loadChatSuggestions(uiBinding: FlorisboardBinding) {
    FlorisAppClass.chatDao?.accessChatDao()?.chatSuggestions?.collect(
        ChatSuggestionsCollector(uiBinding)
    )
}
