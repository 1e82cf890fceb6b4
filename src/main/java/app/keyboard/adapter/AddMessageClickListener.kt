/*
 * Adds a message prompt to the keyboard when its add button is tapped, provided the keyboard is
 * the default. The row's name picks one of six fixed title keys, and the key is stored with the
 * row's id in the prompt database and, if chatDao is non-null, as a chat suggestion. The row is
 * then rebound. selectedTitle on the adapter carries the key from the matching to the writes and
 * is emptied right after.
 */
package app.keyboard.adapter

import android.view.View
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.showToast
import app.util.matchesViewText
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.R
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import hindi.chat.keyboard.update.keyboardUi.promptdb.MessageTable

/**
 * Add Message Click Listener
 *
 * @param adapter MessageAdapter
 * @param position Int
 */
class AddMessageClickListener(
    private val adapter: MessageAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (KeyboardUtils.isKeyboardDefault(view.context)) {
            // Unlike the other branches, the birthday title is matched by plain equality between
            // the row name and the resource string.
            if (adapter.messages[position].name == view.context.resources.getString(R.string.birthday)) {
                adapter.selectedTitle = "BirthDay Wishes"
            } else if (view.matchesViewText(
                    R.string.thank_you_notes_prompt, adapter.messages[position].name
                )
            ) {
                adapter.selectedTitle = "ThankYou Message"
            } else if (view.matchesViewText(
                    R.string.apologetic_message, adapter.messages[position].name
                )
            ) {
                adapter.selectedTitle = "Apologetic Message"
            } else if (view.matchesViewText(
                    R.string.get_well_soon, adapter.messages[position].name
                )
            ) {
                adapter.selectedTitle = "Get Well Soon"
            } else if (view.matchesViewText(
                    R.string.welcome_messages, adapter.messages[position].name
                )
            ) {
                adapter.selectedTitle = "Welcome Message"
            } else if (view.matchesViewText(
                    R.string.farewell_messages, adapter.messages[position].name
                )
            ) {
                adapter.selectedTitle = "FareWell \nMessage"
            }

            // An unmatched name keeps the title empty, so the click writes nothing and shows no
            // toast.
            if (adapter.selectedTitle != "") {
                adapter.promptDatabase.accessDao().addMessage(
                    MessageTable(adapter.messages[position].id, adapter.selectedTitle, true)
                )
                FlorisAppClass.chatDao?.accessChatDao()?.addSuggestion(
                    ChatSuggestionModel(adapter.messages[position].id, adapter.selectedTitle, true)
                )
                // Clearing it here lets the next click start from an empty title; otherwise an
                // unmatched row would reuse this key.
                adapter.selectedTitle = ""
                adapter.lastAction = 0
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position)
                view.context.showToast("Added to keyboard")
            }
        } else {
            view.context.showToast("Please select keyboard first")
        }
    }

}
