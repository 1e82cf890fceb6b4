package app.keyboard.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.setLanguageCoroutine
import app.keyboard.settings.KeyboardState
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity
import hindi.chat.keyboard.update.keyboardUi.TinyDB

/**
 * The keyboard languages list: one row per entry of KeyboardState.keyboardLayouts, labelled and
 * flagged by the resources named like the entry. A tap turns that language on or off.
 */
class LanguageAdapter2(
    private val context: Context,
    tinyDb: TinyDB,
    private val onEnabled: () -> Unit,
    private val onDisabled: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CheckBox(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = KeyboardState.keyboardLayouts[position]
        val res = context.resources
        (holder.itemView as CheckBox).apply {
            text = res.getString(res.getIdentifier(layout.name, "string", context.packageName))
            setCompoundDrawablesWithIntrinsicBounds(res.getIdentifier(layout.name, "drawable", context.packageName), 0, 0, 0)
            isChecked = layout.enabled
            setOnClickListener {
                // Flips the language in the preferences, the database, the selected list and TinyDB.
                setLanguageCoroutine(layout.name, context as LanguageActivity)
                KeyboardState.keyboardLayouts[position] = layout.copy(enabled = !layout.enabled)
                if (layout.enabled) onDisabled() else onEnabled()
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount() = KeyboardState.keyboardLayouts.size
}
