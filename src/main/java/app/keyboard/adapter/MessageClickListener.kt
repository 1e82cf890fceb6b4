/*
 * Reacts to taps in a message list according to an action code; only code 0 is handled, and only
 * when the keyboard is the default. That code removes a message prompt from the keyboard. The row
 * name selects a title key, entries with that key are removed from the prompt database and the
 * chat suggestions, and the row is rebound with the adapter's lastAction set to 1.
 */
package app.keyboard.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.showToast
import app.util.matchesViewText
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.R

/**
 * Message Click Listener
 *
 * @param adapter RecyclerView.Adapter<*>
 * @param position Int
 * @param action Int
 */
class MessageClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val action: Int
) : View.OnClickListener {
    /**
     * Action 0 removes a message from the keyboard.
     */
    override fun onClick(view: View) {
        // Any action other than 0 makes the click do nothing.
        when (action) {
            0 -> {
                // The cast assumes a MessageAdapter was passed for action 0; any other adapter
                // type throws ClassCastException here.
                val adapter = adapter as MessageAdapter
                if (KeyboardUtils.isKeyboardDefault(view.context)) {
                    if (view.matchesViewText(R.string.thank_you_notes_prompt, adapter.messages[position].name)) {
                        adapter.selectedTitle = "ThankYou Note"
                    } else if (view.matchesViewText(R.string.apologetic_message, adapter.messages[position].name)) {
                        adapter.selectedTitle = "Apologetic Message"
                    } else if (view.matchesViewText(R.string.get_well_soon, adapter.messages[position].name)) {
                        adapter.selectedTitle = "Get Well Soon"
                    } else if (view.matchesViewText(R.string.welcome_messages, adapter.messages[position].name)) {
                        adapter.selectedTitle = "Welcome Message"
                    } else if (view.matchesViewText(R.string.farewell_messages, adapter.messages[position].name)) {
                        adapter.selectedTitle = "FareWell \nMessage"
                    }
                    if (adapter.selectedTitle != "") {
                        // Removal goes by title key, not by the row id, so the key must match what
                        // was stored for that message.
                        adapter.promptDatabase.accessDao().removeMessage(false, adapter.selectedTitle)
                        FlorisAppClass.chatDao?.accessChatDao()?.deleteSuggestion(adapter.selectedTitle)
                        adapter.lastAction = 1
                        adapter.selectedPosition = position
                        adapter.notifyItemChanged(position)
                        adapter.selectedTitle = ""
                        view.context.showToast("Removed from keyboard")
                    }
                } else {
                    view.context.showToast("Please select keyboard first")
                }

            }
        }
    }
}
