package app.keyboard.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.databinding.ChatItemBinding
import app.keyboard.settings.setOnSafeClickListener
import com.example.chatkeyboardflorishboard.aichat.db.ChatModelRoomResponse
import contracts.HistoryContract
import div.binding.CommonUtils
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import com.example.chatkeyboardflorishboard.R

/**
 * Adapter for the saved chats (history AiChatFragment). db and fragmentChat are accepted but never
 * stored. listener may be null, and then every tap on a row does nothing.
 */
class ChatListAdapter(
    db: TinyDB?,
    list: ArrayList<ChatModelRoomResponse>,
    val listener: HistoryContract?,
    fragmentChat: Fragment?
) : RecyclerView.Adapter<ChatListAdapter.ChatViewHolder>() {
    /**
     * This keeps a reference to the caller's list, not a copy. Changes the caller makes appear
     * only after a notify call.
     */
    val chatList: List<ChatModelRoomResponse> = list

    class ChatViewHolder(val binding: ChatItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates a row and checks that every required child exists. It throws NullPointerException
     * naming the first missing id and never returns a partly bound holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_history, parent, false)
        // Every required child must be present; the id of the first missing one is reported
        var missingId = R.id.ivChatPin
        val ivFirst = CommonUtils.findChildViewById(R.id.ivChatPin, view) as ImageView?
        if (ivFirst != null) {
            missingId = R.id.ivChatDelete
            val ivSecond = CommonUtils.findChildViewById(R.id.ivChatDelete, view) as ImageView?
            if (ivSecond != null) {
                missingId = R.id.chatRowProgress
                // This ProgressBar and the next ImageView are only checked for presence. They are
                // not passed into the binding.
                if ((CommonUtils.findChildViewById(R.id.chatRowProgress, view) as ProgressBar?) != null) {
                    missingId = R.id.ivChatRowIcon
                    if ((CommonUtils.findChildViewById(R.id.ivChatRowIcon, view) as ImageView?) != null) {
                        missingId = R.id.tvChatQuestion
                        val tvQuestion = CommonUtils.findChildViewById(R.id.tvChatQuestion, view) as TextView?
                        if (tvQuestion != null) {
                            missingId = R.id.tvChatAnswer
                            val tvAnswer = CommonUtils.findChildViewById(R.id.tvChatAnswer, view) as TextView?
                            if (tvAnswer != null) {
                                val root = view as ConstraintLayout
                                val binding = ChatItemBinding(ivFirst, ivSecond, tvQuestion, tvAnswer, root)
                                return ChatViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.binding.tvQuestion.text = chatList[position].question
        holder.binding.tvAnswer.text = chatList[position].answer
        holder.binding.tvAnswer.ellipsize = TextUtils.TruncateAt.MARQUEE
        holder.binding.tvQuestion.ellipsize = TextUtils.TruncateAt.MARQUEE
        // The first icon copies the item. (Another version of this adapter pinned and unpinned the
        // item here; the saved chats of this one have no pin state.) The position sent is the one
        // captured when this row was bound.
        holder.binding.ivFirst.setOnSafeClickListener {
            listener?.onCopyClick(chatList[position])
        }
        holder.binding.ivSecond.setOnSafeClickListener {
            listener?.onDeleteClick(
                chatList[position]
            )
        }
        // A tap on the row opens the item.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(
                chatList[position]
            )
        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

}
