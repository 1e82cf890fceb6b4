/*
 * Collects the DAO's chat-suggestion flow into a ChatSuggestionCollector, suspending while
 * collecting, or returns at once if anything is null.
 */
package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.databinding.FlorisboardBinding

internal suspend fun loadChatSuggestions(uiBinding: FlorisboardBinding, manager: TextInputManager) {
        FlorisAppClass.chatDao?.accessChatDao()?.chatSuggestions?.collect(
            ChatSuggestionCollector(uiBinding, manager)
        )
    }
