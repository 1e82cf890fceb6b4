/*
 * Handles a tap on a list row for one of three adapters, picking the behaviour from mode. Mode 0
 * hands the sticker pack at the stored position to the sticker adapter's callback, and mode 1
 * passes an academic item's name to a prompt callback. Any other value adds a learning item to the
 * keyboard. The position is captured when the listener is built, so it refers to the row as it was
 * at bind time.
 */
package app.keyboard.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.adapter.AcademicAdapter
import app.keyboard.adapter.LearningAdapter
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.showToast
import app.util.matchesViewText
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.R
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import hindi.chat.keyboard.update.keyboardUi.promptdb.LearningTable

class ItemClickListener(
    val target: RecyclerView.Adapter<*>,
    val position: Int,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val adapter = target as StickerAdapter
                // callback and stickers must be non-null here; the !! turns either null into a
                // NullPointerException.
                adapter.callback!!.invoke(
                    adapter.stickers!![position].packName,
                    adapter.stickers!![position].stickerSize,
                    adapter.stickers!![position].stickerName
                )
            }

            1 -> {
                val adapter = target as AcademicAdapter
                // Any exception from the lookup or the callback, such as one from an out-of-range
                // position, is swallowed, and the tap does nothing.
                try {
                    adapter.promptCallback.invoke(adapter.academicList[position].name)
                } catch (_: Exception) {
                }
            }

            else -> {
                val adapter = target as LearningAdapter
                // The first matching string resource sets selectedTitle; if none matches, it keeps
                // its earlier value.
                if (view.matchesViewText(R.string.paraphase, adapter.learnings[position].name)) {
                    adapter.selectedTitle = "Paraphrasing"
                } else if (view.matchesViewText(R.string.grammar, adapter.learnings[position].name)) {
                    adapter.selectedTitle = "Grammar"
                } else if (view.matchesViewText(R.string.summarize, adapter.learnings[position].name)) {
                    adapter.selectedTitle = "Summarize"
                } else if (view.matchesViewText(R.string.dictionary, adapter.learnings[position].name)) {
                    adapter.selectedTitle = "Dictionary"
                }

                if (KeyboardUtils.isKeyboardDefault(view.context)) {
                    if (adapter.selectedTitle != "") {
                        adapter.promptDatabase.accessDao()
                            .addLearning(
                                LearningTable(
                                    adapter.learnings[position].id,
                                    adapter.selectedTitle,
                                    true
                                )
                            )

                        // chatDao may be null, in which case the suggestion is skipped but the
                        // learning entry above is still written.
                        FlorisAppClass.chatDao?.accessChatDao()
                            ?.addSuggestion(
                                ChatSuggestionModel(
                                    adapter.learnings[position].id,
                                    adapter.selectedTitle,
                                    true
                                )
                            )

                        // Clearing the title after both saves means the next tap must match a
                        // resource again before anything is stored. notifyItemChanged then redraws
                        // this row with the new selectedPosition.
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
    }

}
