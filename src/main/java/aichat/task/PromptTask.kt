/*
 * Builds one user-role chat Message from the shared ChatState fields and hands it to
 * AiResultFragment to start a request. Because PromptTask is a Function0, it can be stored and run
 * as a plain () -> Unit value. Only kind 0 has a branch, so any other kind makes invoke return
 * without effect. For kind 0 it does four things in order: it stops early while a history result
 * is shown, it switches the screen to the loading state, it rebuilds fragment.messages with a
 * template chosen by ChatState.category and usually by ChatState.maxTokens, and it launches
 * fragment.fetchPromptResponse on the main dispatcher. All prompt text comes from ChatState, so
 * those fields must be set before invoke runs.
 */
package aichat.task

import app.chat.ChatState
import databinding.FragmentBinding
import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Message
import app.keyboard.settings.showToast
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 0 (the only one the app builds) makes the AI prompt for [AiResultFragment] again and starts
 * the request.
 */
class PromptTask(
    val kind: Int,
    val subject: Any?,
    val payload: Any?
) : Function0<Unit> {
    /**
     * Views are changed here, and Android allows that only on the thread that created them, so
     * invoke is meant for the main thread. It returns as soon as the coroutine is launched and
     * does not wait for any response.
     */
    override fun invoke() {
        // The when has no else branch, so a kind other than 0 falls through and invoke does
        // nothing at all.
        when (kind) {
            0 -> {
                // Both casts are unchecked. If subject or payload is null or of another type, the
                // cast throws here, before any view or list is touched.
                val fragment = subject as AiResultFragment
                val binding = payload as FragmentBinding
                // A value of 1 in either history flag blocks a new request. The early return
                // leaves the loading view, the actions layout and the message list exactly as they
                // were.
                if (ChatState.resultOne == 1 || ChatState.resultTwo == 1) {
                    // context may be null. In that case the toast is skipped and the call still
                    // returns.
                    fragment.context?.showToast("You are seeing your history...")
                    return
                }
                // The included root is cast to ConstraintLayout, so the loading layout's root must
                // be that type or the cast throws once the history check has passed. The loading
                // view is shown and the actions row is hidden before the prompt is built, so the
                // actions stay out of sight while the request is prepared.
                val includedLayout = binding.loadingView.rootLayout
                (includedLayout as ConstraintLayout).visibility = View.VISIBLE
                val progressBar2 = binding.actionsLayout
                progressBar2.visibility = View.GONE
                // tempMutableList refers to the object that fragment.messages returns, and the
                // clear and the single add below act on that object. Every branch below adds
                // exactly one Message, so after the clear the list holds only this prompt and no
                // earlier turns.
                val tempMutableList = fragment.messages
                tempMutableList.clear()
                // Paraphrasing, Summarize, Grammar and Book Recommendation are matched first.
                // Every other category goes on to the size-tiered table in the final else.
                if (ChatState.category == "Paraphrasing") {
                    // Paraphrasing and Summarize insert ChatState.inputText as it is, untrimmed,
                    // while Grammar and the tiered templates call trim. With inputText "  hi "
                    // this prompt quotes '  hi ', but Grammar quotes 'hi'.
                    Log.d("TAG4", "callApi1: ")
                    tempMutableList.add(
                        Message(
                            "Paraphrase the text '${ChatState.inputText}' in ${ChatState.language} language in '${ChatState.tone}' tone.Please do not give out of context reply.",
                            role = "user"
                        )
                    )
                } else if (ChatState.category == "Summarize") {
                    // Summarize fills the same slots as Paraphrasing (input text, language and
                    // tone) and ignores maxTokens, so its prompt carries no word count or item
                    // count.
                    Log.d("TAG4", "callApi2: ")
                    tempMutableList.add(
                        Message(
                            "Summarize the text '${ChatState.inputText}' in ${ChatState.language} language in '${ChatState.tone}' tone.Please do not give out of context reply",
                            role = "user"
                        )
                    )
                } else if (ChatState.category == "Grammar") {
                    // The Grammar prompt ignores language and tone. It sends only the trimmed
                    // input text inside fixed correction instructions.
                    Log.d("TAG4", "callAp3:Grammer ")
                    tempMutableList.add(
                        Message(
                            ("Read each word carefully and if there are any grammar mistakes,"
                                    + "spelling mistakes of the following sentence/paragraph correct them "
                                    + "and give me  correct word/sentence/paragraph "
                                    + "your text is: '" + ChatState.inputText.trim() + "'"
                                    + " and please do not add extra information by your own need."),
                            role = "user"
                        )
                    )
                } else if (ChatState.category == "Book Recommendation") {
                    // Book Recommendation reads genre, language and year, but not inputText or
                    // tone. It always asks for five titles, whatever maxTokens holds.
                    tempMutableList.add(
                        Message(
                            ("Recommend me five '" + ChatState.genre + "' genre '"
                                    + ChatState.language + "' book names published in year '"
                                    + ChatState.year + "'"+".please do not give any extra information."),
                            role = "user"
                        )
                    )
                } else {
                    // Only categories that match none of the four branches above reach this point.
                    // Each named category picks its template by maxTokens: 256 and 512 are matched
                    // exactly, and every other value, such as 0 or 1024, takes the largest tier.
                    // The Book Suggestion label here contains a newline between its two words, so
                    // it matches only a category holding that exact line break, and like Book
                    // Recommendation it asks for five titles at any maxTokens.
                    when (ChatState.category) {
                        "Quotes" -> when (ChatState.maxTokens) {
                            // Worked example: maxTokens 256 asks for 5 quotes and 512 asks for 10,
                            // while 300 or 1024 fall to else and ask for 15. Phrases, Captions and
                            // Slang Word use the same 5, 10 and 15 steps.
                            256 -> tempMutableList.add(
                                Message("generate 5 quotes for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("generate 10 quotes for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("generate 15 quotes for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                        }
                        "Phrases" -> when (ChatState.maxTokens) {
                            256 -> tempMutableList.add(
                                Message("generate 5 detailed phrases for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("generate 10 detailed phrases for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("generate 15 detailed phrases for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                        }
                        "Captions" -> when (ChatState.maxTokens) {
                            256 -> tempMutableList.add(
                                Message("generate 5 captions for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("generate 10 captions for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("generate 15 captions for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                        }
                        "Slang Word" -> when (ChatState.maxTokens) {
                            256 -> tempMutableList.add(
                                Message("generate 5 slang words for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("generate 10 slang words for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("generate 15 slang words for '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not add extra information.", role = "user")
                            )
                        }
                        "Get Well Soon" -> when (ChatState.maxTokens) {
                            // The long-form categories (Get Well Soon, Story Telling, Essay,
                            // Email, Cover Letter and Article) share one mapping. A maxTokens of
                            // 256 requests 100 words, 512 requests 500 words, and any other value
                            // requests 780 words.
                            256 -> tempMutableList.add(
                                Message("Generate a complete Get Well Soon Message of 100 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("Generate a complete Get Well Soon Message of 500 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("Generate a complete Get Well Soon Message of 780 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + "' tone.", role = "user")
                            )
                        }
                        "Story Telling" -> when (ChatState.maxTokens) {
                            // Story Telling uses the same three word tiers as Get Well Soon. Only
                            // the document type named in the sentence changes, and inputText is
                            // trimmed before it is quoted.
                            256 -> tempMutableList.add(
                                Message("Generate a complete Story of 100 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("Generate a complete Story of 500 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("Generate a complete Story of 780 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + "' tone.", role = "user")
                            )
                        }
                        "Essay" -> when (ChatState.maxTokens) {
                            256 -> tempMutableList.add(
                                Message("Generate a complete Essay of 100 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("Generate a complete Essay of 500 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("Generate a complete Essay of 780 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + "' tone.", role = "user")
                            )
                        }
                        "Book\nSuggestion" -> tempMutableList.add(
                            Message("Recommend me five '" + ChatState.genre + "' genre '" + ChatState.language + "' book names published in year '" + ChatState.year + "'.please do not give any extra information.",  role = "user")
                        )
                        "Grammar" -> tempMutableList.add(
                            Message(("Read each word carefully and if there are any grammar mistakes,"
                                    + "spelling mistakes of the following sentence/paragraph correct them "
                                    + "and give me  correct word/sentence/paragraph "
                                    + "your text is: '" + ChatState.inputText.trim() + "'"
                                    + " and please do not add extra information by your own need. "),
                                role = "user")
                        )
                        "Email" -> when (ChatState.maxTokens) {
                            // Email follows the same 100, 500 and 780 word tiers as the other
                            // long-form templates. Language and tone are taken from ChatState just
                            // as they are stored there.
                            256 -> tempMutableList.add(
                                Message("Generate a complete Email of 100 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("Generate a complete Email of 500 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("Generate a complete Email of 780 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + "' tone.", role = "user")
                            )
                        }
                        "Cover Letter" -> when (ChatState.maxTokens) {
                            256 -> tempMutableList.add(
                                Message("Generate a complete Cover Letter of 100 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("Generate a complete Cover Letter of 500 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("Generate a complete Cover Letter of 780 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + "' tone.", role = "user")
                            )
                        }
                        "Article" -> when (ChatState.maxTokens) {
                            256 -> tempMutableList.add(
                                Message("Generate a complete Article of 100 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("Generate a complete Article of 500 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("Generate a complete Article of 780 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + "' tone.", role = "user")
                            )
                        }
                        "Funny Joke" -> when (ChatState.maxTokens) {
                            // Funny Joke uses its own counts: 5 jokes at 256, 8 at 512 and 12 for
                            // any other maxTokens. It asks for no out-of-context reply rather than
                            // for no extra information.
                            256 -> tempMutableList.add(
                                Message("Generate 5 funny jokes about '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not give out of context reply.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("Generate 8 funny jokes about '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not give out of context reply.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("Generate 12 funny jokes about '" + ChatState.inputText.trim() + "' in " + ChatState.language + " language in " + ChatState.tone + " tone.please do not give out of context reply.", role = "user")
                            )
                        }
                        else -> when (ChatState.maxTokens) {
                            // Any category not named above is inserted verbatim into a generic
                            // long-form template. For example, a category "Poem" with maxTokens
                            // 512 yields "Generate a complete Poem of 500 words for ...", and with
                            // maxTokens 100 it yields 780 words, because 100 falls to else.
                            256 -> tempMutableList.add(
                                Message("Generate a complete " + ChatState.category + " of 100 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            512 -> tempMutableList.add(
                                Message("Generate a complete " + ChatState.category + " of 500 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                            else -> tempMutableList.add(
                                Message("Generate a complete " + ChatState.category + " of 780 words for '" + ChatState.inputText.trim() + "' in '" + ChatState.language + "' language in '" + ChatState.tone + " tone.", role = "user")
                            )
                        }
                    }
                }
                // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when
                // the fragment's lifecycle is destroyed. Dispatchers.Main queues the block instead
                // of running it inline, so fetchPromptResponse starts on a later main-thread turn,
                // after the message list above is complete and invoke has returned.
                fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.fetchPromptResponse(binding) }
            }
        }
    }
}
