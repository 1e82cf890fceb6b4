/*
 * Shows a chat as question and answer pairs and gives each row copy, share and speak actions. The
 * actions keep the position they were bound with and read items[position].answer only when
 * clicked; speaking uses the tts and voice held here. onCreateViewHolder inflates the item layout
 * by hand, checks each required child view and builds ChatItemBinding2 from six of them.
 * onBindViewHolder folds any pendingText into the bound answer.
 */
package app.keyboard.adapter

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.databinding.ChatItemBinding2
import app.keyboard.settings.setOnSafeClickListener
import app.splash.SplashViewFactory
import div.binding.CommonUtils
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.ChatDetail
import java.util.Locale
import com.example.chatkeyboardflorishboard.R

class ChatAdapter(
    val tts: TextToSpeech,
    activity: SplashViewFactory,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<ChatDetail> = ArrayList()
    /**
     * Text waiting to be appended to an answer: the next bind of any row adds it to that row's
     * stored answer and clears it. A caller must therefore set it just before rebinding the row it
     * belongs to. For example, answer "Hi" with pending " there" becomes "Hi there", and later
     * rebinds add nothing.
     */
    var pendingText = ""
    /**
     * One fixed US English voice, built once per adapter and set on tts before each spoken answer.
     * requiresNetworkConnection is false and no features are given.
     */
    val voice = Voice("en-us-x-tpd-local", Locale("en", "US"), 500, 500, false, null)

    class ChatViewHolder(val binding: ChatItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChatViewHolder
        with(viewHolder.binding) {
            questionView.text = items[position].question
            // The append is written back into items, so copy, share and speak all see the merged
            // answer, not only the TextView.
            items[position].answer = items[position].answer + pendingText
            answerView.text = items[position].answer
            pendingText = ""
            // Each action captures this bind's position, so a row that moves must be rebound
            // before its buttons are used.
            copyButton.setOnSafeClickListener(CopyOrGenerateAction(this, this@ChatAdapter,position))
            shareButton.setOnSafeClickListener(ShareAnswerAction(this, this@ChatAdapter,position))
            speakButton.setOnSafeClickListener(SpeakAnswerAction(this@ChatAdapter,position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false)
        // Looks up every view of the item in turn and fails on the first one that is missing
        var missingId = R.id.chatItemAnswerIcon
        if (CommonUtils.findChildViewById(R.id.chatItemAnswerIcon, view) as ImageView? != null) {
            missingId = R.id.chatItemQuestionIcon
            if (CommonUtils.findChildViewById(R.id.chatItemQuestionIcon, view) as ImageView? != null) {
                missingId = R.id.chatItemActions
                if (CommonUtils.findChildViewById(R.id.chatItemActions, view) as LinearLayout? != null) {
                    missingId = R.id.chatItemTypingIcon
                    if (CommonUtils.findChildViewById(R.id.chatItemTypingIcon, view) as ImageView? != null) {
                        missingId = R.id.ivCopyAnswer
                        val copyButton = CommonUtils.findChildViewById(R.id.ivCopyAnswer, view) as ImageView?
                        if (copyButton != null) {
                            missingId = R.id.ivShareAnswer
                            val shareButton = CommonUtils.findChildViewById(R.id.ivShareAnswer, view) as ImageView?
                            if (shareButton != null) {
                                missingId = R.id.ivSpeakAnswer
                                val speakButton = CommonUtils.findChildViewById(R.id.ivSpeakAnswer, view) as ImageView?
                                if (speakButton != null) {
                                    missingId = R.id.layoutAnswer
                                    if (CommonUtils.findChildViewById(R.id.layoutAnswer, view) as ConstraintLayout? != null) {
                                        missingId = R.id.layoutQuestion
                                        if (CommonUtils.findChildViewById(R.id.layoutQuestion, view) as ConstraintLayout? != null) {
                                            missingId = R.id.tvAnswerText
                                            val answerView = CommonUtils.findChildViewById(R.id.tvAnswerText, view) as TextView?
                                            if (answerView != null) {
                                                missingId = R.id.tvQuestionText
                                                val questionView = CommonUtils.findChildViewById(R.id.tvQuestionText, view) as TextView?
                                                if (questionView != null) {
                                                    // The root of the item layout must be a
                                                    // ConstraintLayout, or this cast throws
                                                    // ClassCastException.
                                                    val root = view as ConstraintLayout
                                                    val binding = ChatItemBinding2(root, copyButton, shareButton, speakButton, answerView, questionView)
                                                    return ChatViewHolder(binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/tvAnswerText".
        val message = "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        throw NullPointerException(message)
    }

}
