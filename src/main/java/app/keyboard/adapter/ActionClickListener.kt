/*
 * Handles two kinds of row click, chosen by actionType. Action 0 removes an academic category from
 * the keyboard for AcademicAdapter, and action 1 selects a language in CountryLanguageAdapter.
 * Both read the row through the position captured at bind time and then ask the adapter to rebind.
 */
package app.keyboard.adapter

import android.view.View
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.showToast
import app.util.matchesViewText
import com.example.chatkeyboardflorishboard.ui.activity.LocalizationActivity
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.R

/**
 * listener is typed Any because the two adapters share no type. actionType decides which cast is
 * made, and a mismatch throws ClassCastException on click.
 */
class ActionClickListener(
    private val position:Int,
    private val actionType:Int,
    private val listener: Any
): View.OnClickListener {

    override fun onClick(v: View) {
        when(actionType) {
            0 -> {
                val context = v.context
                val parent = listener as AcademicAdapter
                // Nothing changes unless this keyboard is the default one; otherwise only a toast
                // is shown.
                if (KeyboardUtils.isKeyboardDefault(context)) {
                    // The first resource title that matchesViewText accepts for the row's name
                    // picks the stored title. If none matches, selectedType stays empty and the
                    // click does nothing, not even a toast.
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
                        // Removal is keyed by the title, not the row id. The chat suggestion copy
                        // is deleted only when FlorisAppClass.chatDao is set.
                        parent.promptDatabase.accessDao()
                            .removeAcademic(false, parent.selectedType)
                        val chat = FlorisAppClass.chatDao
                        if (chat != null) {
                            chat.accessChatDao()?.deleteSuggestion(parent.selectedType)
                        }
                        // lastAction 1 makes onBindViewHolder show the add button on this row
                        // regardless of its isAdded flag.
                        parent.lastAction = 1
                        parent.lastClickedPosition = position
                        parent.notifyItemChanged(position)
                        parent.selectedType = ""
                        v.context.showToast("Removed from keyboard")
                    }
                } else v.context.showToast("Please select keyboard first")
            }
            1 -> {
                val parent = listener as CountryLanguageAdapter
                LocalizationActivity.selectedLanguage = parent.languages[position].country
                parent.notifyItemChanged(position)
                LocalizationActivity.selectedLanguage = parent.languages[position].country
                // Passes the selected code and country back to the caller, then rebinds every row
                // so the previously selected row can redraw.
                parent.listener.invoke(parent.languages[position].code,parent.languages[position].country)
                parent.notifyDataSetChanged()
            }
        }
    }

}
