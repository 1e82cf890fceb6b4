/*
 * Removes a creative prompt from the keyboard when its remove button is tapped and the keyboard is
 * the default. It maps the row name to the same six category keys the add listener writes and
 * deletes entries by that key from both databases. It then sets lastAction to 1 and
 * selectedPosition to the row, so CreativeAdapter's bind shows the add button again.
 */
package app.keyboard.adapter

import android.view.View
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.showToast
import app.util.matchesViewText
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.R

class RemoveCreativeClickListener(
    private val adapter: CreativeAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (KeyboardUtils.isKeyboardDefault(v.context)) {
            if (v.matchesViewText(R.string.phrases_prompt, adapter.creatives[position].name)) {
                adapter.selectedCategory = "Phrases"
            } else if (v.matchesViewText(R.string.write_a_story, adapter.creatives[position].name)) {
                // The key keeps its embedded newline; "Book\nSuggestion" must match the add
                // listener's key exactly for the delete to find it.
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
            if (adapter.selectedCategory != "") {
                adapter.promptDatabase.accessDao().removeCreative(
                    false, adapter.selectedCategory
                )
                // When chatDao is null, only the prompt database entry is removed.
                FlorisAppClass.chatDao?.accessChatDao()
                    ?.deleteSuggestion(adapter.selectedCategory)
                adapter.lastAction = 1
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position)
                adapter.selectedCategory = ""
                v.context.showToast("Removed from keyboard")
            }
        } else {
            v.context.showToast("Please select keyboard first")
        }
    }
}
