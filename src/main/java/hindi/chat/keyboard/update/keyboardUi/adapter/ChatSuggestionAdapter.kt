/*
 * Lists chat suggestion texts and highlights one selected row. A tap records the row as selected,
 * rebinds every row so that only the new row keeps the gradient, and passes the row's text to the
 * onClick callback.
 */
package hindi.chat.keyboard.update.keyboardUi.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.SuggestionListItemBinding
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel

class ChatSuggestionAdapter(
    val suggestionList: List<ChatSuggestionModel>?, val onClick: (String) -> Unit
) : RecyclerView.Adapter<ChatSuggestionAdapter.SuggestionViewHolder>() {
    /**
     * Position of the highlighted row; -1 means no row is highlighted.
     */
    var isSelected = -1

    class SuggestionViewHolder(val binding: SuggestionListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The list must be non-null once the adapter is attached, because the !! here throws
     * otherwise.
     */
    override fun getItemCount(): Int {
        Log.d("TAGFVB", "getItemCount: " + suggestionList!!.size)
        return suggestionList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = SuggestionListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SuggestionViewHolder, position: Int
    ) {
        val context = holder.binding
        // Both branches set the background and the text colour, because recycled views would
        // otherwise keep the highlight from an earlier row.
        if (position == isSelected) {
            context.itemBg.setBackgroundResource(R.drawable.chat_item_gradient)
            context.wordTextView.setTextColor(context.wordTextView.context.resources.getColor(R.color.white))
        } else {
            context.itemBg.setBackgroundResource(R.drawable.suggestion_bg)
            context.wordTextView.setTextColor(context.wordTextView.context.resources.getColor(R.color.black))
        }
        context.wordTextView.text = suggestionList?.get(position)?.text ?: "Great Color"
        Log.d("TAGcjk", "onBindViewHolder: " + suggestionList?.get(position)?.text)

        // notifyDataSetChanged rebinds every row, so the old selection loses its highlight. The
        // callback then fires with the text, and it is skipped if the item is null.
        context.wordTextView.setOnClickListener {
            notifyItemChanged(position)
            isSelected = position
            notifyItemChanged(position)
            notifyDataSetChanged()
            val item = suggestionList?.get(position)
            item?.let {
                onClick.invoke(it.text)
            }
        }


    }
}
