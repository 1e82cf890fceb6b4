package app.keyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import callback.PromptCallback
import app.keyboard.layout.AcademicItemBinding
import app.keyboard.ui.ItemClickListener
import app.keyboard.listener.LearningItemClickListener
import hindi.chat.keyboard.update.keyboardUi.promptdb.LearningTable
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase

/**
 * Adapter for learning prompts
 *
 * @param activity FragmentActivity
 * @param learningList ArrayList<LearningTable>
 * @param promptDatabase PromptDatabase
 * @param listener PromptCallback
 */
class LearningAdapter(
    activity: FragmentActivity,
    learningList: ArrayList<LearningTable>,
    val promptDatabase: PromptDatabase,
    val listener: PromptCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Listeners capture the position when a row is bound. If the list changes without rebinding,
     * they index a different item.
     */
    val learnings = learningList

    /**
     * Selected position of the item in the list
     */
    var selectedPosition = -1

    /**
     * Last action performed
     */
    var lastAction = -1

    /**
     * Selected title of the item
     */
    var selectedTitle = ""

    /**
     * ViewHolder for Learning Category
     * @param binding AcademicItemBinding
     */
    class LearningViewHolder(val binding: AcademicItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Create the ViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LearningViewHolder(
            AcademicItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
        )
    }

    /**
     * Bind the ViewHolder with the data
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as LearningViewHolder).binding) {
            // Persisted state: an item already added shows the remove button.
            if (learnings[position].isAdded) {
                addButton.visibility = View.GONE
                removeButton.visibility = View.VISIBLE
            } else {
                addButton.visibility = View.VISIBLE
                removeButton.visibility = View.GONE
            }
            // The most recent click overrides the stored flag for this row only. lastAction 0
            // shows remove, any other value shows add. The initial -1 position matches no row.
            if (position == selectedPosition) {
                if (lastAction == 0) {
                    addButton.visibility = View.GONE
                    removeButton.visibility = View.VISIBLE
                } else {
                    addButton.visibility = View.VISIBLE
                    removeButton.visibility = View.GONE
                }
            }
            nameText.text = learnings[position].name
            // The row, the add button and the remove button each get a different listener class.
            // All of them are rebuilt on every bind with the current position.
            holder.itemView.setOnClickListener(
                LearningItemClickListener(this@LearningAdapter, position, 1)
            )
            addButton.setOnClickListener(ItemClickListener(this@LearningAdapter, position, 2))
            removeButton.setOnClickListener(SuggestionClickListener(this@LearningAdapter, position, 1))
        }
    }

    /**
     * Get the number of items in the list
     * @return Int
     */
    override fun getItemCount(): Int {
        return learnings.size
    }

}
