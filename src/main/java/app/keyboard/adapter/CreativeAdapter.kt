package app.keyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.layout.AcademicItemBinding
import callback.PromptCallback
import hindi.chat.keyboard.update.keyboardUi.promptdb.CreativeTable
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase

/**
 * Adapter for Creative Category
 * @param activity FragmentActivity
 * @param creativeList ArrayList<CreativeTable>
 * @param promptDatabase PromptDatabase
 * @param listener PromptCallback
 */
class CreativeAdapter(
    activity: FragmentActivity,
    creativeList: ArrayList<CreativeTable>,
    val promptDatabase: PromptDatabase,
    val listener: PromptCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Listeners capture the position when a row is bound. If the list changes without rebinding, a
     * listener indexes a different item.
     */
    val creatives = creativeList

    /**
     * Variable to store selected position
     */
    var selectedPosition = -1

    /**
     * Variable to store last action
     */
    var lastAction = -1

    /**
     * Variable to store selected category
     */
    var selectedCategory = ""

    /**
     * ViewHolder for Creative Category
     * @param binding AcademicItemBinding
     */
    class CreativeViewHolder(val binding: AcademicItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Create the View Holder
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return CreativeViewHolder(
            AcademicItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
        )
    }

    /**
     * Bind the View Holder with Data
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as CreativeViewHolder).binding) {
            // Persisted state: an item already added shows the remove button.
            if (creatives[position].isAdded) {
                addButton.visibility = View.GONE
                removeButton.visibility = View.VISIBLE
            } else {
                addButton.visibility = View.VISIBLE
                removeButton.visibility = View.GONE
            }
            // The most recent click overrides the stored flag for its row only. lastAction 0 (add)
            // shows remove; 1 (remove) shows add. The initial selectedPosition -1 matches no row.
            if (position == selectedPosition) {
                if (lastAction == 0) {
                    addButton.visibility = View.GONE
                    removeButton.visibility = View.VISIBLE
                } else {
                    addButton.visibility = View.VISIBLE
                    removeButton.visibility = View.GONE
                }
            }
            nameText.text = creatives[position].name
            // New listeners are created on every bind, so each one holds the position this holder
            // currently shows.
            holder.itemView.setOnClickListener(CreativeItemClickListener(this@CreativeAdapter, position))
            addButton.setOnClickListener(AddCreativeClickListener(this@CreativeAdapter, position))
            removeButton.setOnClickListener(RemoveCreativeClickListener(this@CreativeAdapter, position))
        }
    }

    /**
     * get the item count of the List
     * @return Int
     */
    override fun getItemCount(): Int {
        return creatives.size
    }

}
