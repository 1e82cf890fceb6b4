package app.keyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.layout.AcademicItemBinding
import callback.PromptCallback
import hindi.chat.keyboard.update.keyboardUi.promptdb.MessageTable
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase

/**
 * Message prompt rows of the prompt library, like its sibling adapters: the row opens the prompt,
 * add and remove put it into or take it out of the keyboard's suggestions.
 */
class MessageAdapter(
    activity: FragmentActivity,
    messageList: ArrayList<MessageTable>,
    val promptDatabase: PromptDatabase,
    val listener: PromptCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val messages = messageList
    var selectedPosition = -1
    var lastAction = -1
    var selectedTitle = ""

    class MessageViewHolder(val binding: AcademicItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MessageViewHolder(AcademicItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as MessageViewHolder).binding) {
            if (messages[position].isAdded) {
                addButton.visibility = View.GONE
                removeButton.visibility = View.VISIBLE
            } else {
                addButton.visibility = View.VISIBLE
                removeButton.visibility = View.GONE
            }
            // The last click overrides the stored flag for its row: 0 (add) shows remove, 1 shows add.
            if (position == selectedPosition) {
                addButton.visibility = if (lastAction == 0) View.GONE else View.VISIBLE
                removeButton.visibility = if (lastAction == 0) View.VISIBLE else View.GONE
            }
            nameText.text = messages[position].name
            holder.itemView.setOnClickListener { listener.invoke(messages[position].name) }
            addButton.setOnClickListener(AddMessageClickListener(this@MessageAdapter, position))
            removeButton.setOnClickListener(MessageClickListener(this@MessageAdapter, position, 0))
        }
    }

    override fun getItemCount(): Int = messages.size
}
