/*
 * Shows predicted emoji as text cells and passes a tapped emoji's unicode string to the onClick
 * callback. The adapter keeps its own list, which notifyDataChange refills in place.
 */
package hindi.chat.keyboard.update.keyboardUi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hindi.chat.keyboard.databinding.ItemListViewBinding
import hindi.chat.keyboard.update.keyboardUi.model.EmojiHolder

class EmojiPredictionAdapter(
    private var emojiList: ArrayList<EmojiHolder>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<EmojiPredictionAdapter.EmojiViewHolder>() {

    class EmojiViewHolder(val binding: ItemListViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return emojiList.size
    }

    /**
     * Clears the adapter's list, then copies in the new entries, so the argument must not be that
     * same list instance, or it is emptied before the copy. A full refresh follows because rows
     * are not compared.
     */
    fun notifyDataChange(listCode: ArrayList<EmojiHolder>) {
        emojiList.clear()
        emojiList.addAll(listCode)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val binding = ItemListViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EmojiViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: EmojiViewHolder, position: Int
    ) {
        // The click handler reads the list when tapped, not when bound, so it returns whatever
        // entry sits at that position at the time of the tap.
        holder.binding.wordTextView.text = emojiList[position].uniCode
        holder.itemView.setOnClickListener {
            onClick.invoke(emojiList[position].uniCode)
        }
    }
}
