/*
 * Turns each emitted list of chat suggestions into the smartbar's prompt list and handles taps on
 * it. Each stored prompt key in the list is replaced in place by its localized label, and a new
 * ChatSuggestionAdapter is set with those same objects. A tap maps the label back to a key in
 * TimeUtil.promptText. It then chooses one of three paths: an active purchase, the free-attempt
 * limit, or generation through the manager. The tap is only acted on when the internet is
 * available and the manager's text is not blank. An empty list hides the prompt list and shows the
 * more-prompts button instead.
 */
package hindi.chat.keyboard.ime.text

import android.content.Intent
import android.util.Log
import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity
import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.update.keyboardUi.adapter.ChatSuggestionAdapter
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.helper.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Used as the collector of the chat-suggestion flow, so emit runs again for every new list the
 * database flow delivers.
 */
internal class ChatSuggestionCollector(
    private val uiBinding: FlorisboardBinding,
    private val manager: TextInputManager,
) : FlowCollector<List<ChatSuggestionModel>> {
    override suspend fun emit(value: List<ChatSuggestionModel>) {
        Log.d("TAGOP", "getChatSuggestions Size=>: ${value.size}")
        // Stored on the TextInputManager companion, so the latest list size is shared beyond this
        // collector, and an empty list sets it to 0.
        TextInputManager.listSize = value.size
        val manager = manager
        if (value.isNotEmpty()) {
            val binding = uiBinding

            // A non-empty list hides the more-prompts button and shows the reply label and the
            // list itself.
            binding.text.smartbar.ivMorePrompts.visibility = View.GONE
            binding.text.smartbar.tvReply.visibility = View.VISIBLE
            binding.text.smartbar.recBan.visibility = View.VISIBLE

            // This context resolves the labels both here and in the click handler, so both passes
            // see the same locale strings.
            val context = binding.text.btnShowSuggestion.context
            // Replace the stored prompt keys with their localized labels
            for (i in value.indices) {
                // Elements are changed in place, so the adapter gets the localized text; for
                // example, "Email" becomes the text of R.string.email_pr. A text that matches no
                // key is left as it is.
                when (value[i].text) {
                    "ThankYou Message" -> {
                        value[i].text = context.getString(R.string.thank_you_pr)
                    }
                    "Apologetic Message" -> {
                        value[i].text = context.getString(R.string.apologetic_pr)
                    }
                    "Get Well Soon" -> {
                        value[i].text = context.getString(R.string.getwell_pr)
                    }
                    "Welcome Message" -> {
                        value[i].text = context.getString(R.string.welcome_msg_pr)
                    }
                    "FareWell Message" -> {
                        value[i].text =context.getString(R.string.fairwell_pr)
                    }
                    "Email" -> {
                        value[i].text = context.getString(R.string.email_pr)
                    }
                    "Cover Letter" -> {
                        value[i].text = context.getString(R.string.cover_pr)
                    }
                    "Essay"->{
                        value[i].text = context.getString(R.string.essay_pr)
                    }
                    "Article"->{
                        value[i].text = context.getString(R.string.article_pr)
                    }
                    "Story Telling"->{
                        value[i].text = context.getString(R.string.story_pr)
                    }
                    "Phrases"->{
                        value[i].text = context.getString(R.string.phrases_pr)
                    }
                    "Book\nSuggestion"->{
                        value[i].text = context.getString(R.string.book_suggestion_pr)
                    }
                    "Captions"->{
                        value[i].text = context.getString(R.string.captions_pr)
                    }
                    "Quotes"->{
                        value[i].text = context.getString(R.string.quotes_pr)
                    }
                    "Funny Joke"->{
                        value[i].text = context.getString(R.string.funny_joke_pr)
                    }
                    "Slang Word"->{
                        value[i].text = context.getString(R.string.slang_word_pr)
                    }
                    "Paraphrasing"->{
                        value[i].text = context.getString(R.string.paraphrasing_pr)
                    }
                    "Grammar"->{
                        value[i].text = context.getString(R.string.grammar_pr)
                    }
                    "Summarize"->{
                        value[i].text = context.getString(R.string.summarize_pr)
                    }
                    "Dictionary"->{
                        value[i].text = context.getString(R.string.dictionary_pr)
                    }
                }
            }
            // A fresh adapter replaces the old one on each emission; its click lambda receives the
            // tapped label as a string.
            binding.text.smartbar.recBan.setAdapter(
                ChatSuggestionAdapter(value) {
                    Log.d("TAGTy", "onAttachedToWindow: $it");
                    // Network is checked before the text, so when offline the toast asks for
                    // internet even if the text is empty.
                    val netWorkAvailable = binding.text.smartbar.recBan.context.isInternetAvailable()
                    if (netWorkAvailable){

                        // A null allText counts as empty here, as does text made only of
                        // whitespace, and both lead to the "Please enter your text!" toast.
                        if ((manager.allText?.trim())?.isNotEmpty() == true) {
                            // Map the localized label back to its prompt key
                            if (it.equals(context.getString(R.string.thank_you_pr))) {
                                TimeUtil.promptText = "ThankYou Message"
                            } else if (it.equals(context.getString(R.string.apologetic_pr))) {
                                TimeUtil.promptText = "Apologetic Message"
                            } else if (it.equals(context.getString(R.string.getwell_pr))) {
                                TimeUtil.promptText = "Get Well Soon"
                            } else if (it.equals(context.getString(R.string.welcome_msg_pr))) {
                                TimeUtil.promptText = "Welcome Message"
                            } else if (it.equals("FareWell \nMessage")) {
                                TimeUtil.promptText = "FareWell \nMessage"
                            } else if (it.equals(context.getString(R.string.email_pr))) {
                                TimeUtil.promptText = "Email"
                            } else if (it.equals(context.getString(R.string.cover_pr))) {
                                TimeUtil.promptText = "Cover Letter"
                            } else if (it.equals(context.getString(R.string.essay_pr))) {
                                TimeUtil.promptText = "Essay"
                            } else if (it.equals(context.getString(R.string.article_pr))) {
                                TimeUtil.promptText = "Article"
                            } else if (it.equals(context.getString(R.string.story_pr))) {
                                TimeUtil.promptText = "Story Telling"
                            } else if (it.equals(context.getString(R.string.phrases_pr))) {
                                TimeUtil.promptText = "Phrases"
                            } else if (it.equals(context.getString(R.string.book_suggestion_pr))) {
                                TimeUtil.promptText = "Book\nSuggestion"
                            } else if (it.equals(context.getString(R.string.captions_pr))) {
                                TimeUtil.promptText = "Captions"
                            } else if (it.equals(context.getString(R.string.quotes_pr))) {
                                TimeUtil.promptText = "Quotes"
                            } else if (it.equals(context.getString(R.string.funny_joke_pr))) {
                                TimeUtil.promptText = "Funny Joke"
                            } else if (it.equals(context.getString(R.string.slang_word_pr))) {
                                TimeUtil.promptText = "Slang Word"
                            } else if (it.equals(context.getString(R.string.paraphrasing_pr))) {
                                TimeUtil.promptText = "Paraphrasing"
                            } else if (it.equals(context.getString(R.string.grammar_pr))) {
                                TimeUtil.promptText = "Grammar"
                            } else if (it.equals(context.getString(R.string.summarize_pr))) {
                                TimeUtil.promptText = "Summarize"
                            } else if (it.equals(context.getString(R.string.dictionary_pr))) {
                                TimeUtil.promptText = "Dictionary"
                            }

                            // TimeUtil.promptText is now set, or keeps its value from an earlier
                            // tap if no label matched. A purchase takes priority over the attempt
                            // count. Otherwise the used-attempt count (0 when tinyDb is null or
                            // has none) is compared with the remote "total_free_ai_attempts"
                            // value, which defaults to 10. For example, 9 used against 10 goes on
                            // to generation, while 10 used opens the premium screen.
                            if (PhUtils.hasActivePurchase()){
                                // With safe calls, the flipper switch is skipped if the service,
                                // binding or flipper is null, but the signal below is still
                                // emitted.
                                manager.florisboard?.uiBinding?.text?.toolsViewFlipper?.displayedChild = 9
                                // The click lambda is not a suspending function, so the emit runs
                                // in a new IO-dispatcher coroutine. That coroutine is not tied to
                                // any lifecycle.
                                CoroutineScope(Dispatchers.IO).launch {

                                    TimeUtil.buttonClickFlow?.emit(true)


                                }

                            }else if (manager.tinyDb?.getInt("total_used_ai_attempts")?: 0 >= PhUtils.getConfigValue(
                                    "total_free_ai_attempts",10L)){
                                // Marks the premium destination before the splash activity starts,
                                // which the activity can then read from TimeUtil.
                                TimeUtil.outSideLayoutItem="Premium"
                                val intent = Intent(manager.florisboard?.themeContext, DeeplinkSplashActivity::class.java)
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed from a context
                                // that is not an Activity, and CLEAR_TOP reuses an existing
                                // instance in that task.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                manager.florisboard?.themeContext?.startActivity(intent)

                            } else {

                                    // Reached only without an active purchase and with the
                                    // used-attempt count below the free limit.
                                    manager.showDialogsAndGenerate()


                            }


                        } else {
                            // The toast needs the close button's context, so it is silently
                            // skipped if the service, binding or button is null.
                            manager.florisboard?.uiBinding?.text?.btnClose?.context?.let { it1 ->
                                it1.showToast("Please enter your text!")
                            }
                        }
                    } else {
                        manager.florisboard?.uiBinding?.text?.btnClose?.context?.let { it1 ->
                            it1.showToast(
                                "Please turn on your internet!..."
                            )
                        }
                    }
                }
            )
        } else {
            // An empty list reverses the visibility set above, but tvReply keeps whatever
            // visibility it had.
            uiBinding.text.smartbar.ivMorePrompts.visibility = View.VISIBLE
            manager.florisboard?.uiBinding?.text?.smartbar?.recBan?.visibility= View.GONE
        }
    }
}
