/*
 * Shows the entries of items as rows in a RecyclerView. Each row inflates history_item and fills
 * its two text views from one TranslationHistory. It then wires a row click and a delete click to
 * listener objects that receive this adapter, the item and a kind number. Nothing in this adapter
 * adds to or changes items, so the code that owns it must fill the list and notify it.
 */
package adapter

import aichat.task.DialogClickListener2
import aichat.task.TranslationClickListener
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.chatkeyboardflorishboard.R
import history.HistoryFragment
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory

/** Rows of saved translations; clicks go to callback (TranslationClickListener, DialogClickListener2). */
class HistoryAdapter(tinyDB: TinyDB, @JvmField val callback: HistoryFragment, val activity: Activity) :
    RecyclerView.Adapter<HistoryAdapter.Holder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder; positions index straight into it, so any
     * change must be followed by a notify call or bound rows may show stale entries.
     */
    val items = ArrayList<TranslationHistory>()

    /**
     * Finds the three child views once per inflated row, so rebinding a recycled row needs no
     * further lookups.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val inputText: TextView = view.findViewById(R.id.inputText)
        val outputText: TextView = view.findViewById(R.id.outputText)
        val deleteButton: View = view.findViewById(R.id.deleteButton)
    }

    /**
     * Uses the activity's inflater with attachToParent false, because RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(R.layout.history_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.inputText.text = item.inputText
        holder.outputText.text = item.outputText
        // Listeners are set again on every bind because holders are recycled; both get this
        // adapter and the item now bound, with kind 1 for the row and kind 2 for the delete
        // button.
        holder.itemView.setOnClickListener(TranslationClickListener(this, item, 1))
        holder.deleteButton.setOnClickListener(DialogClickListener2(this, item, 2))
    }
}
