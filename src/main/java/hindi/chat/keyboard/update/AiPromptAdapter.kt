/*
 * Lists saved AI prompt suggestions, showing each item's text with a cancel button on every row. A
 * tap on cancel matches the row's displayed text against localized string resources and turns it
 * into a fixed English key held in word. That key is passed with false to one of four removal
 * calls on the DAO from TimeUtil.getDatabase, grouped as message, academic, creative or learning
 * prompts. The same key then goes to deleteSuggestion on the chat DAO, so the two stores are
 * changed in that order.
 */
package hindi.chat.keyboard.update

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.R.string
import hindi.chat.keyboard.databinding.AiPromptItemBinding
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import hindi.chat.keyboard.util.TimeUtil

/**
 * A null list is treated as empty by getItemCount; the adapter never edits the list or sends
 * change notifications itself.
 */
class AiPromptAdapter(
    private val suggestionList: List<ChatSuggestionModel>?,
) : RecyclerView.Adapter<AiPromptAdapter.AiPromptViewHolder>() {
    /**
     * Key chosen by the last matched cancel tap; it is only reassigned when a branch matches, so
     * text that matches no branch leaves the previous key, empty at first, for deleteSuggestion.
     */
    var word: String = ""

    override fun getItemCount(): Int {
        // Returning 0 for a null list means onBindViewHolder is never called in that case.
        return suggestionList?.size ?: 0
    }

    override fun onBindViewHolder(holder: AiPromptViewHolder, position: Int) {
        // The safe calls only matter for a null item text, since a null list yields no rows to
        // bind.
        holder.binding.tvCategory.text = suggestionList?.get(position)?.text
        // The listener keeps the position given at bind time and reads the list again when tapped.
        holder.binding.cancelPrompt.setOnClickListener {

            // The database is looked up on every tap from the clicked view's context, and the
            // calls below run inside the click handler.
            val db = TimeUtil.getDatabase(it.context).accessDao()
            // Compares by equality with strings resolved at tap time in the current locale, so the
            // first branch whose resource equals the shown text wins; with no else branch,
            // unmatched text removes nothing here.
            when (suggestionList?.get(position)?.text) {
                it.context.resources.getString(string.birthday) -> {
                    Log.d(
                        "TAG5AZ",
                        "onBindViewHolder: ${suggestionList?.get(position)?.text}"
                    )
                    // Each branch stores a fixed English key that does not depend on the display
                    // language, so a translated birthday label still maps to "BirthDay".
                    word = "BirthDay"
                    // Like the other message branches, this passes the fixed key, not the displayed
                    // text, to removeMessage.
                    db.removeMessage(false, "BirthDay")
                }
                it.context.resources.getString(string.thank_you_pr)-> {
                    Log.d(
                        "TAG5AZ",
                        "onBindViewHolder: ${suggestionList?.get(position)?.text}"
                    )
                    word = "ThankYou Message"
                    db.removeMessage(false, "ThankYou Message")
                }
                it.context.resources.getString(string.apologetic_pr)-> {
                    Log.d(
                        "TAG5AZ",
                        "onBindViewHolder: ${suggestionList?.get(position)?.text}"
                    )
                    word = "Apologetic Message"
                    db.removeMessage(false, "Apologetic Message")
                }
                it.context.resources.getString(string.getwell_pr)-> {
                    Log.d(
                        "TAG5AZ",
                        "onBindViewHolder: ${suggestionList?.get(position)?.text}"
                    )
                    word = "Get Well Soon"
                    db.removeMessage(false, "Get Well Soon")
                }
                it.context.resources.getString(string.welcome_msg_pr) -> {
                    Log.d(
                        "TAG5AZ",
                        "onBindViewHolder: ${suggestionList?.get(position)?.text}"
                    )
                    word = "Welcome Message"
                    db.removeMessage(false, "Welcome Message")
                }
                it.context.resources.getString(string.fairwell_pr) -> {
                    Log.d(
                        "TAG5AZ",
                        "onBindViewHolder: ${suggestionList?.get(position)?.text}"
                    )
                    word = "FareWell Message"
                    db.removeMessage(false, "FareWell Message")
                }
                it.context.resources.getString(string.email_pr) -> {
                    Log.d(
                        "TAG5AZ",
                        "onBindViewHolder: ${suggestionList?.get(position)?.text}"
                    )
                    word = "Email"
                    // From here on the key is passed through word, and academic prompts go to
                    // removeAcademic.
                    db.removeAcademic(false, word)
                }
                it.context.resources.getString(string.cover_pr) -> {
                    Log.d(
                        "TAG5AZ",
                        "onBindViewHolder: ${suggestionList?.get(position)?.text}"
                    )
                    word = "Cover Letter"
                    db.removeAcademic(false, word)
                }
                it.context.resources.getString(string.essay_pr) -> {
                    Log.d(
                        "TAG5AZ",
                        "onBindViewHolder: ${suggestionList?.get(position)?.text}"
                    )
                    word = "Essay"
                    db.removeAcademic(false, word)
                }
                it.context.resources.getString(string.article_pr) -> {
                    // Branches from here on skip logging but otherwise work the same way.
                    word = "Article"
                    db.removeAcademic(false, word)
                }
                it.context.resources.getString(string.story_pr) -> {
                    word = "Story Telling"
                    db.removeAcademic(false, word)
                }
                it.context.resources.getString(string.phrases_pr) -> {
                    word = "Phrases"
                    // Creative prompts go to removeCreative.
                    db.removeCreative(false, word)
                }
                it.context.resources.getString(string.book_suggestion_pr) -> {
                    // The key contains a line break, so it matches only a value stored with the
                    // same break.
                    word = "Book\nSuggestion"
                    db.removeCreative(false, word)
                }
                it.context.resources.getString(string.captions_pr) -> {
                    word = "Captions"
                    db.removeCreative(false, word)
                }
                it.context.resources.getString(string.quotes_pr) -> {
                    word = "Quotes"
                    db.removeCreative(false, word)
                }
                it.context.resources.getString(string.funny_joke_pr) -> {
                    word = "Funny Joke"
                    db.removeCreative(false, word)
                }
                it.context.resources.getString(string.slang_word_pr) -> {
                    word = "Slang Word"
                    db.removeCreative(false, word)
                }
                it.context.resources.getString(string.paraphrasing_pr) -> {
                    word = "Paraphrasing"
                    // Learning prompts go to removeLearning.
                    db.removeLearning(false, word)
                }
                it.context.resources.getString(string.grammar_pr) -> {
                    word = "Grammar"
                    db.removeLearning(false, word)
                }
                it.context.resources.getString(string.summarize_pr) -> {
                    word = "Summarize"
                    db.removeLearning(false, word)
                }
                it.context.resources.getString(string.dictionary_pr) -> {
                    word = "Dictionary"
                    db.removeLearning(false, word)
                }
            }
            Log.d("TAGb6", "onBindViewHolder: ${suggestionList?.get(position)?.text!!}")
            // chatDao is nullable; if it or its DAO is null, the suggestion delete is skipped,
            // while the category removal above has already run.
            val dao = FlorisAppClass.chatDao?.accessChatDao()
            dao?.deleteSuggestion(word)

        }
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach tvCategory and cancelPrompt
     * directly.
     */
    class AiPromptViewHolder(val binding: AiPromptItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiPromptViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row view to the parent itself.
         */
        val view = AiPromptItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AiPromptViewHolder(view)
    }

}
