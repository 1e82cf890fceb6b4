/*
 * Handles the add click of an AcademicAdapter row (type 0) and a click on a LearningAdapter row
 * (type 1). Each first requires this keyboard to be the default one and maps the row's name to a
 * fixed stored title through matchesViewText. It then writes the prompt database and, when
 * FlorisAppClass.chatDao is set, the chat suggestions. Finally it records the action on the
 * adapter and rebinds that row.
 */
package app.keyboard.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.showToast
import app.util.matchesViewText
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.R
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable

class SuggestionClickListener(
    private val listener: RecyclerView.Adapter<*>,
    private val position:Int,
    private val suggestionType:Int,
): View.OnClickListener {

    override fun onClick(v: View) {
        when(suggestionType) {
            0 -> {
                val context = v.context
                val parent = listener as AcademicAdapter
                if (KeyboardUtils.isKeyboardDefault(context)) {
                    // Checks run in order and the first accepted resource wins. With no match,
                    // selectedType stays empty and the click ends without a toast.
                    if (v.matchesViewText(R.string.title_email, parent.academicList[position].name)) {
                        parent.selectedType = "Email"
                    } else if (v.matchesViewText(R.string.title_cover_letter, parent.academicList[position].name)) {
                        parent.selectedType = "Cover Letter"
                    } else if (v.matchesViewText(R.string.title_essay, parent.academicList[position].name)) {
                        parent.selectedType = "Essay"
                    } else if (v.matchesViewText(R.string.title_article, parent.academicList[position].name)) {
                        parent.selectedType = "Article"
                    } else if (v.matchesViewText(R.string.title_story_telling, parent.academicList[position].name)) {
                        parent.selectedType = "Story Telling"
                    }
                    if (parent.selectedType != "") {
                        // The row keeps its own id but is stored under the fixed English title,
                        // with true as the third value. The chat suggestion mirrors the same three
                        // values.
                        parent.promptDatabase.accessDao().addAcademic(
                            AcademicTable(
                                parent.academicList[position].id, parent.selectedType, true
                            )
                        )
                        val chat = FlorisAppClass.chatDao
                        if (chat != null) {
                            chat.accessChatDao()?.addSuggestion(
                                ChatSuggestionModel(
                                    parent.academicList[position].id, parent.selectedType, true
                                )
                            )
                        }
                        // lastAction 0 with lastClickedPosition makes onBindViewHolder show the
                        // remove button on this row even though academicList itself is not
                        // updated. notifyItemChanged only schedules a rebind, so selectedType can
                        // be cleared before it.
                        parent.selectedType = ""
                        parent.lastAction = 0
                        parent.lastClickedPosition = position
                        parent.notifyItemChanged(position)
                        v.context.showToast("Added to keyboard")
                    }
                } else v.context.showToast("Please select keyboard first")
            }
            // The listener must be a LearningAdapter here; otherwise the cast throws
            // ClassCastException on click.
            1 -> {
                val context = v.context
                val parent = listener as LearningAdapter
                if (KeyboardUtils.isKeyboardDefault(context)) {
                    // Only four titles are recognised. Any other learning row leaves selectedTitle
                    // empty, and nothing happens.
                    if (v.matchesViewText(R.string.paraphrasing, parent.learnings[position].name)) {
                        parent.selectedTitle = "Paraphrasing"
                    } else if (v.matchesViewText(R.string.grammar, parent.learnings[position].name)) {
                        parent.selectedTitle = "Grammar"
                    } else if (v.matchesViewText(R.string.summarize, parent.learnings[position].name)) {
                        parent.selectedTitle = "Summarize"
                    } else if (v.matchesViewText(R.string.dictionary, parent.learnings[position].name)) {
                        parent.selectedTitle = "Dictionary"
                    }
                    if (parent.selectedTitle != "") {
                        // This branch removes: removeLearning gets false with the title, and the
                        // matching chat suggestion is deleted, in the same way as
                        // ActionClickListener's academic removal.
                        parent.promptDatabase.accessDao()
                            .removeLearning(false, parent.selectedTitle)
                        val chat = FlorisAppClass.chatDao
                        if (chat != null) {
                            chat.accessChatDao()?.deleteSuggestion(parent.selectedTitle)
                        }
                        // lastAction 1 and selectedPosition tell LearningAdapter which row was
                        // just changed and how.
                        parent.lastAction = 1
                        parent.selectedPosition = position
                        parent.notifyItemChanged(position)
                        parent.selectedTitle = ""
                        v.context.showToast("Removed from keyboard")
                    }
                } else v.context.showToast("Please select keyboard first")
            }
        }
    }

}
