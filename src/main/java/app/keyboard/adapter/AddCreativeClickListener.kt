/*
 * Handles a tap on a creative row's add button, but only when the keyboard is the default. It maps
 * the row's name to a fixed category key, then writes that key under the row's id to the prompt
 * database and, when available, to the chat suggestion database. It then marks the row as added
 * and rebinds it. The key lives in the adapter's shared selectedCategory only for the length of
 * one click.
 */
package app.keyboard.adapter

import android.view.View
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.showToast
import app.util.matchesViewText
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.R
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import hindi.chat.keyboard.update.keyboardUi.promptdb.CreativeTable

class AddCreativeClickListener(
    private val adapter: CreativeAdapter, private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (KeyboardUtils.isKeyboardDefault(v.context)) {
            if (v.matchesViewText(R.string.phrases_prompt, adapter.creatives[position].name)) {
                adapter.selectedCategory = "Phrases"
            } else if (v.matchesViewText(R.string.write_a_story, adapter.creatives[position].name)) {
                adapter.selectedCategory = "Book\nSuggestion"
            } else if (v.matchesViewText(R.string.captions, adapter.creatives[position].name)) {
                adapter.selectedCategory = "Captions"
            } else if (v.matchesViewText(R.string.quotes_prompt, adapter.creatives[position].name)) {
                adapter.selectedCategory = "Quotes"
            } else if (v.matchesViewText(R.string.funny_joke, adapter.creatives[position].name)) {
                adapter.selectedCategory = "Funny Joke"
            } else if (v.matchesViewText(R.string.slang_words, adapter.creatives[position].name)) {
                adapter.selectedCategory = "Slang Word"
            }
            // A name that matches none of the six resources leaves the key empty, so nothing is
            // written and no toast is shown.
            if (adapter.selectedCategory != "") {
                adapter.promptDatabase.accessDao().addCreative(
                    CreativeTable(adapter.creatives[position].id, adapter.selectedCategory, true)
                )
                // chatDao may be null; then only the prompt database gets the entry.
                FlorisAppClass.chatDao?.accessChatDao()?.addSuggestion(
                    ChatSuggestionModel(adapter.creatives[position].id, adapter.selectedCategory, true)
                )
                // With lastAction 0 and selectedPosition set to this row, CreativeAdapter's bind
                // shows the remove button for it even before creatives[position].isAdded changes.
                adapter.lastAction = 0
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position)
                // Clearing the key lets the next click start from empty; otherwise a row matching
                // no resource would reuse this category.
                adapter.selectedCategory = ""
                v.context.showToast("Added to keyboard")
            }
        } else {
            v.context.showToast("Please select keyboard first")
        }
    }
}
