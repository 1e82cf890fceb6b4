/*
 * Lists academic writing categories, and each row shows add or remove depending on whether that
 * category is on the keyboard. Add clicks go to SuggestionClickListener type 0 and remove clicks
 * go to ActionClickListener action 0. Each of these writes the prompt database, records lastAction
 * and lastClickedPosition here and rebinds the row. onBindViewHolder then lets that record
 * override the item's isAdded flag.
 */
package app.keyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.layout.AcademicItemBinding
import app.keyboard.ui.ItemClickListener
import callback.PromptCallback
import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase

class AcademicAdapter(
    activity: FragmentActivity,
    val academicList: ArrayList<AcademicTable>,
    val promptDatabase: PromptDatabase,
    val promptCallback: PromptCallback,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var lastClickedPosition = -1
    var lastAction = -1
    /**
     * Title chosen by a click listener while matching a row's name. The listeners act only when it
     * is non-empty and clear it afterwards.
     */
    var selectedType: String = ""


    class AcademicViewHolder(val binding: AcademicItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = academicList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AcademicViewHolder
        with(viewHolder.binding) {

            if (academicList[position].isAdded) {
                addButton.visibility = View.GONE
                removeButton.visibility = View.VISIBLE
            } else {
                addButton.visibility = View.VISIBLE
                removeButton.visibility = View.GONE
            }
            // The last click wins over isAdded for that one row. For example, after add is pressed
            // on row 3, lastAction is 0 and lastClickedPosition is 3, so row 3 shows remove even
            // though the listeners never change academicList[3].isAdded.
            if (position == lastClickedPosition) {
                if (lastAction == 0) {
                    addButton.visibility = View.GONE
                    removeButton.visibility = View.VISIBLE
                } else {
                    addButton.visibility = View.VISIBLE
                    removeButton.visibility = View.GONE
                }
            }

            nameText.text = academicList[position].name
            holder.itemView.setOnClickListener(ItemClickListener(this@AcademicAdapter,position,1))
            addButton.setOnClickListener(SuggestionClickListener(this@AcademicAdapter,position,0))
            removeButton.setOnClickListener(ActionClickListener(position,0,this@AcademicAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AcademicViewHolder(AcademicItemBinding.inflate(LayoutInflater.from(parent.context),parent))
    }

}
