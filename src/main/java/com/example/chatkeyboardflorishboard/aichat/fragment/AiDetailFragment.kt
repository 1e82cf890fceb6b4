/*
 * Shows one AI writing tool: the user picks a tone, a language and an output length, types text,
 * and the fragment turns these into a single prompt that it sends through requestChat, writing the
 * reply back into the input field. Shared ChatState carries the category, tone, language,
 * maxTokens and prompt mode. The popups wired in onViewCreated write to it, and handleApiCall
 * reads it when it builds the prompt. onViewCreated also creates the network receiver that onStart
 * registers and onStop unregisters, so the view must exist before the fragment starts. Purchase
 * status from PhUtils decides which lengths can be chosen and which tier icons show locks, and the
 * lifecycle callbacks keep the TimeUtil flags in step with whether this screen is in front.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import app.chat.ChatState
import app.chat.NetworkReceiver
import app.chat.requestChat

import databinding.FragmentAiDetailBinding

import app.keyboard.settings.KeyboardState
import app.keyboard.settings.showToast

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity

import hindi.chat.keyboard.R
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.update.keyboardUi.ChatGptAI
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Message
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.util.setSafeOnClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList

import org.koin.android.ext.android.get
import tone.ToneSelector

/**
 * Holds the view binding and the request state for one screen. The binding is null until
 * onCreateView runs, and it is checked before use in handleApiCall, onResume and onViewCreated.
 */
class AiDetailFragment : ToneSelector() {
    /**
     * Set in onCreateView; nullable so that code reached without a view can skip its work instead
     * of failing.
     */
    private var binding: FragmentAiDetailBinding? = null
    /**
     * Conversation sent with each request. handleApiCall clears it before adding, so it holds
     * exactly one user message per call.
     */
    private val messages = ArrayList<Message>()
    private var tinyDb: TinyDB? = null
    /**
     * Resolves ChatGptAI from Koin on first access inside the request coroutine, not when the
     * fragment is built; SYNCHRONIZED makes concurrent first reads share one instance.
     */
    private val chatGptAiLazy: Lazy<ChatGptAI> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ChatGptAI>()
    }
    /**
     * Context captured in onAttach. Inside this class the name context refers to this field, which
     * is used for toasts and for the internet check.
     */
    private var context: Context? = null
    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onStart registers it;
     * reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var connectivityChangeReceiver: NetworkReceiver




    // async call to get output from chat gpt

    fun handleApiCall() {
        // Validates, builds and sends one prompt, in this order: binding, context and connectivity
        // checks, the empty-input check, the Summarize minimum, then the loading UI, prompt
        // assembly and the launch. Any failed check shows a toast and returns before the loading
        // block appears, so the screen is left unchanged.
        val viewBinding: FragmentAiDetailBinding? = binding
        // Proceed only if binding is not null
        if (viewBinding != null) {
            val editText = viewBinding.inputText
            val ctx = context

            // Check internet availability
            if (ctx != null && ctx.isInternetAvailable()) {
                // Check if input text is empty
                val inputText = editText.text
                // Trimmed only for this test, so whitespace-only input counts as empty. Several
                // branches below still send the untrimmed text.
                if (inputText.trim().isEmpty()) {
                    context?.let { it.showToast("please write some text!..") }
                } else {
                    // Check for Summarize category and input length
                    if (ChatState.category == "Summarize") {
                        val summarizeText = editText.text
                        // Counts characters after trimming, not words: 49 non-blank characters are
                        // rejected with a toast, and 50 pass.
                        if (summarizeText.trim().length < 50) {
                            context?.let { it.showToast("Cannot Summarize less than 50 words") }
                            return
                        }
                    }

                    // Show loading UI
                    viewBinding.loadingBlock.rootLayout.visibility = View.VISIBLE
                    // The loading block replaces the output area until the request ends. Only the
                    // failure path shows the output area again.
                    viewBinding.outputArea.visibility = View.GONE
                    // Cleared before adding, so repeated taps never resend earlier prompts.
                    messages.clear()

                    // Purchase status is queried but not used for the prompt
                    PhUtils.hasActivePurchase()

                    // Language and tone used in the prompt
                    val language = ChatState.language
                    // Read once here, so a tone or language picked from the popups while a request
                    // runs does not change this prompt.
                    val tone = ChatState.tone

                    // Build the prompt text based on the category
                    val promptText: String = when (ChatState.category) {
                        "Paraphrasing" -> {
                            // Example with input " hello world ", language Hindi and tone Formal:
                            // Paraphrase the text 'hello world' in Hindi language in
                            // 'Formal'tone.please do not give out of context reply. maxTokens has
                            // no effect on this category.
                            val preText = "Paraphrase the text '"
                            val postText = "' in $language language in '"
                            val afterWord = "'tone."
                            val afterTone = "please do not give out of context reply."
                            val mainText = editText.text.trim()
                            preText + mainText + postText + tone + afterWord + afterTone
                        }
                        "Captions" -> {
                            // maxTokens picks the item count: 256 gives 5, 512 gives 10, and any
                            // other value, including 776 from the large option, gives 15.
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val preText = "generate 5 captions for "
                                    val postText = "' in $language language in "
                                    val afterWord = " tone."
                                    val afterTone = "please do not add extra information."
                                    // Untrimmed, unlike Paraphrasing, so leading and trailing
                                    // spaces the user typed reach the prompt.
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                                512 -> {
                                    val preText = "generate 10 captions for "
                                    val postText = "' in $language language in "
                                    val afterWord = " tone."
                                    val afterTone = "please do not add extra information."
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                                else -> {
                                    val preText = "generate 15 captions for "
                                    val postText = "' in $language language in "
                                    val afterWord = " tone."
                                    val afterTone = "please do not add extra information."
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                            }
                        }
                        "Quotes" -> {
                            // Same 5/10/15 mapping as Captions, keyed on maxTokens; only the noun
                            // in preText differs.
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val preText = "generate 5 quotes for "
                                    val postText = "' in $language language in "
                                    val afterWord = " tone."
                                    val afterTone = "please do not add extra information."
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                                512 -> {
                                    val preText = "generate 10 quotes for "
                                    val postText = "' in $language language in "
                                    val afterWord = " tone."
                                    val afterTone = "please do not add extra information."
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                                else -> {
                                    val preText = "generate 15 quotes for "
                                    val postText = "' in $language language in "
                                    val afterWord = " tone."
                                    val afterTone = "please do not add extra information."
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                            }
                        }
                        "Phrases" -> {
                            // Same scheme again, asking for detailed phrases.
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val preText = "generate 5 detailed phrases for "
                                    val postText = "' in $language language in "
                                    val afterWord = " tone."
                                    val afterTone = "please do not add extra information."
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                                512 -> {
                                    val preText = "generate 10 detailed phrases for "
                                    val postText = "' in $language language in "
                                    val afterWord = " tone."
                                    val afterTone = "please do not add extra information."
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                                else -> {
                                    val preText = "generate 15 detailed phrases for "
                                    val postText = "' in $language language in "
                                    val afterWord = " tone."
                                    val afterTone = "please do not add extra information."
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                            }
                        }
                        "Slang Word" -> {
                            // The shared suffixes sit outside the token switch, so each branch
                            // differs only in the count in preText.
                            val afterTone = "please do not add extra information."
                            val afterWord = " tone."
                            val postText = "' in $language language in "
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val preText = "generate 5 slang words for '"
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                                512 -> {
                                    val preText = "generate 10 slang words for '"
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                                else -> {
                                    val preText = "generate 15 slang words for '"
                                    val mainText = editText.text
                                    preText + mainText + postText + tone + afterWord + afterTone
                                }
                            }
                        }
                        "Funny Joke" -> {
                            val jokePostText = "' in $language language in "
                            val jokeAfterWord = " tone."
                            val jokeAfterTone = "please do not give out of context reply."
                            // Jokes step differently from the list categories: 5, 8 and 12, and
                            // the input is trimmed before it is quoted.
                            when (ChatState.maxTokens) {
                                256 -> {
                                    // Example with 256, input "cats", language English and tone
                                    // Amusing: Generate 5 funny jokes about 'cats' in English
                                    // language in Amusing tone.please do not give out of context
                                    // reply.
                                    val preText = "Generate 5 funny jokes about '"
                                    val mainText = editText.text.trim()
                                    preText + mainText + jokePostText + tone + jokeAfterWord + jokeAfterTone
                                }
                                512 -> {
                                    val preText = "Generate 8 funny jokes about '"
                                    val mainText = editText.text.trim()
                                    preText + mainText + jokePostText + tone + jokeAfterWord + jokeAfterTone
                                }
                                else -> {
                                    val preText = "Generate 12 funny jokes about '"
                                    val mainText = editText.text.trim()
                                    preText + mainText + jokePostText + tone + jokeAfterWord + jokeAfterTone
                                }
                            }
                        }
                        "Get Well Soon" -> {
                            // preText and afterWord feed only the else branch. The 256 and 512
                            // branches inline their own 100- and 500-word openings and end with a
                            // plain " tone.".
                            val preText = "Generate a complete Get Well Soon Message of 780 words for '"
                            val afterWord = "' tone."
                            val postText = "' in '"
                            val afterTone = "' language in '"
                            // Word targets: 256 asks for 100 words, 512 for 500, and any other
                            // value for 780.
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Get Well Soon Message of 100 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                512 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Get Well Soon Message of 500 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                else -> {
                                    val mainText = editText.text.trim()
                                    // Example with 776, input "my friend", language English and
                                    // tone Supportive: Generate a complete Get Well Soon Message
                                    // of 780 words for 'my friend' in 'English' language in
                                    // 'Supportive' tone.
                                    preText + mainText + postText + language + afterTone + tone + afterWord
                                }
                            }
                        }
                        "Summarize" -> {
                            // Tone is not used for this category; only the trimmed text and the
                            // language go in, for example Summarize the text 'x' in Hindi
                            // language.please do not give out of context reply.
                            val preText = "Summarize the text '"
                            val afterWord = "' in "
                            val afterTone = " language.please do not give out of context reply."
                            val mainText = editText.text.trim()
                            preText + mainText + afterWord + language + afterTone
                        }
                        "Article" -> {
                            // Same 100/500/780-word pattern as Get Well Soon, with Article as the
                            // document type.
                            val preText = "Generate a complete Article of 780 words for '"
                            val afterWord = "' tone."
                            val postText = "' in '"
                            val afterTone = "' language in '"
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Article of 100 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                512 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Article of 500 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                else -> {
                                    val mainText = editText.text.trim()
                                    preText + mainText + postText + language + afterTone + tone + afterWord
                                }
                            }
                        }
                        "Cover Letter" -> {
                            // Same pattern with Cover Letter as the document type.
                            val preText = "Generate a complete Cover Letter of 780 words for '"
                            val afterWord = "' tone."
                            val postText = "' in '"
                            val afterTone = "' language in '"
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Cover Letter of 100 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                512 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Cover Letter of 500 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                else -> {
                                    val mainText = editText.text.trim()
                                    preText + mainText + postText + language + afterTone + tone + afterWord
                                }
                            }
                        }
                        "Email" -> {
                            // Same pattern with Email as the document type.
                            val preText = "Generate a complete Email of 780 words for '"
                            val afterWord = "' tone."
                            val postText = "' in '"
                            val afterTone = "' language in '"
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Email of 100 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                512 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Email of 500 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                else -> {
                                    val mainText = editText.text.trim()
                                    preText + mainText + postText + language + afterTone + tone + afterWord
                                }
                            }
                        }
                        "Essay" -> {
                            // Same pattern with Essay as the document type.
                            val preText = "Generate a complete Essay of 780 words for '"
                            val afterWord = "' tone."
                            val postText = "' in '"
                            val afterTone = "' language in '"
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Essay of 100 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                512 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Essay of 500 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                else -> {
                                    val mainText = editText.text.trim()
                                    preText + mainText + postText + language + afterTone + tone + afterWord
                                }
                            }
                        }
                        "Story Telling" -> {
                            // Same pattern; the category is named Story Telling, while the prompt
                            // asks for a Story.
                            val preText = "Generate a complete Story of 780 words for '"
                            val afterWord = "' tone."
                            val postText = "' in '"
                            val afterTone = "' language in '"
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Story of 100 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                512 -> {
                                    val mainText = editText.text.trim()
                                    "Generate a complete Story of 500 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                else -> {
                                    val mainText = editText.text.trim()
                                    preText + mainText + postText + language + afterTone + tone + afterWord
                                }
                            }
                        }
                        else -> {
                            // Any category not matched above is put into the prompt verbatim as
                            // the document type, so such a category needs no branch of its own
                            // here.
                            val genreName = ChatState.category
                            val preText = "Generate a complete "
                            val midText = " of 780 words for '"
                            val postText = "' in '"
                            val afterTone = "' language in '"
                            val afterWord = " tone."
                            when (ChatState.maxTokens) {
                                256 -> {
                                    val mainText = editText.text.trim()
                                    // Example with category Apologetic Message, 256, input "the
                                    // delay", language English and tone Formal: Generate a
                                    // complete Apologetic Message of 100 words for 'the delay' in
                                    // 'English' language in 'Formal tone.
                                    preText + genreName + " of 100 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                512 -> {
                                    val mainText = editText.text.trim()
                                    preText + genreName + " of 500 words for '" + mainText + postText + language + afterTone + tone + " tone."
                                }
                                else -> {
                                    val mainText = editText.text.trim()
                                    // midText carries the 780-word target, used when maxTokens is
                                    // neither 256 nor 512.
                                    preText + genreName + midText + mainText + postText + language + afterTone + tone + afterWord
                                }
                            }
                        }
                    }

                    // Create messages with the prompt

                    messages.add(Message(promptText, "user"))

                    // Make the API call
                    ChatHostActivity.backHandler = lifecycleScope.launch(Dispatchers.Main) {
                        // The launched Job is stored in ChatHostActivity.backHandler, so the host
                        // activity holds a handle to the running request. Running in
                        // lifecycleScope ties the request to this fragment, so it is cancelled
                        // when the fragment is destroyed.
                        val chatGptAi: ChatGptAI = chatGptAiLazy.value
                        // Sends the one-message list with the model name gpt-3.5-turbo and the
                        // fixed value 4000. maxTokens is not passed here; it only shapes the
                        // prompt wording above.
                        val promptRequest = PromptRequest(messages, "gpt-3.5-turbo", 4000)
                        // The result is a reply string or null, and the branches below choose
                        // between the success and failure UI on that.
                        val result = requestChat(chatGptAi, promptRequest)

                        // A null result means the request failed
                        if (result != null) {
                            // Response from API
                            lifecycleScope.launch(Dispatchers.Main) {
                                // Reads the binding field again instead of the captured
                                // viewBinding, so the update is skipped if the field is null by
                                // then. The reply overwrites the user's input text, and the output
                                // area stays hidden on this path.
                                binding?.let {
                                    it.loadingBlock.rootLayout.visibility = View.GONE
                                    it.inputText.setText(result)
                                }
                            }
                        } else {
                            // Uses the viewBinding captured before the launch: it hides the loader
                            // and restores the output area, so the screen returns to how it looked
                            // before the tap.
                            viewBinding.loadingBlock.rootLayout.visibility = View.GONE
                            viewBinding.outputArea.visibility = View.VISIBLE
                            context?.let { it.showToast("Something went wrong, please try again") }
                        }
                    }
                }
            } else {
                // No internet
                if (ctx != null) {
                    // Offline taps only show this toast; the loading UI is never shown.
                    ctx.showToast("Please turn on your internet connection...")
                }
            }
        }
    }

    /**
     * Stores the Context before any view exists and hides the host's bottom navigation while this
     * screen is attached. The cast means the host must be a ChatHostActivity, or
     * ClassCastException is thrown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        (activity as ChatHostActivity).binding.bottomNav.visibility= View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with the fragment's own layoutInflater. The binding is kept in the field so
        // that handleApiCall, onResume and the listeners can reach the views.
        val binding = FragmentAiDetailBinding.inflate(layoutInflater, container,false)
        this.binding = binding



        return binding.root
    }


    /**
     * Clears the flag that onResume sets, when the fragment itself is destroyed and not only its
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        TimeUtil.isInsideOtherFragment = false
    }

   

    override fun onDestroyView() {
        super.onDestroyView()

        Log.d("TAGPKD", "onDestroyView: ")
        // Resets the shared tone, so the next screen that reads ChatState.tone starts from Formal
        // and not from the tone chosen here.
        ChatState.tone = "Formal"
        TimeUtil.isInsideApp = false

    }

    override fun onPause() {
        super.onPause()
        // Any exception from clearing the flags or dismissing the shared loading dialog is
        // swallowed, so pausing always completes.
        try{
            TimeUtil.isInsideOtherFragment = false
            TimeUtil.isInsideApp = false
            KeyboardState.loadingDialog?.dismiss()
        }catch (_: Exception){}

    }

    /**
     * Marks this screen as being in front.
     */
    override fun onResume() {
        super.onResume()
        TimeUtil.isInsideOtherFragment = true

        // Redraws the tier icons for purchasers, so after a purchase on the premium screen,
        // returning here replaces the lock icons with selectable ones. Non-purchasers and values
        // other than 256, 512 and 776 keep the icons as they were.
        if(PhUtils.hasActivePurchase()){
            if(ChatState.maxTokens == 256){
                binding?.tierOneIcon?.setImageResource(
                    R.drawable.selected_tier_icon
                )
                binding?.tierTwoIcon?.setImageResource(
                    R.drawable.unselected_tier_icon
                )
                binding?.tierThreeIcon?.setImageResource(
                    R.drawable.unselected_tier_icon
                )
            }
            else if(ChatState.maxTokens == 512){
                binding?.tierOneIcon?.setImageResource(
                    R.drawable.unselected_tier_icon
                )
                binding?.tierTwoIcon?.setImageResource(
                    R.drawable.selected_tier_icon
                )
                binding?.tierThreeIcon?.setImageResource(
                    R.drawable.unselected_tier_icon
                )
            }

            else if(ChatState.maxTokens == 776){
                binding?.tierOneIcon?.setImageResource(
                    R.drawable.unselected_tier_icon
                )
                binding?.tierTwoIcon?.setImageResource(
                    R.drawable.unselected_tier_icon
                )
                binding?.tierThreeIcon?.setImageResource(
                    R.drawable.selected_tier_icon
                )
            }
        }

    }



    override fun onStart() {
        super.onStart()

        // Registered on every start so that it pairs with the unregister in onStop. The callback
        // set in onViewCreated is what updates the controls.
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        requireContext().registerReceiver(connectivityChangeReceiver, filter)
    }

    override fun onStop() {
        super.onStop()

        // Must mirror onStart: unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        requireContext().unregisterReceiver(connectivityChangeReceiver)
    }


    /**
     * Fills and wires every control from shared ChatState. It returns early only when there is no
     * binding, and then the receiver is left unassigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        val locked = binding.premiumLock
        val premium = binding.premiumBadge
        val tierOneIcon = binding.tierOneIcon
        val tierTwoIcon = binding.tierTwoIcon
        val tierThreeIcon = binding.tierThreeIcon
        val tone = binding.toneText
        val country = binding.countryText
        val subHeading = binding.subHeadingText
        val heading = binding.headingText
        val tones = binding.toneOption
        val length = binding.lengthOption
        val actionOne = binding.actionOne
        val optionTwo = binding.optionTwo
        val actionCard = binding.generateButton
        val actionText = binding.actionText
        val flagBKView = binding.flagView
        val inputText = binding.inputText

        // TinyDB is built from the context stored in onAttach.
        tinyDb = TinyDB(context)
        connectivityChangeReceiver = NetworkReceiver()
        // The receiver that carries this callback is the instance that onStart registers.
        connectivityChangeReceiver = NetworkReceiver().apply { setCallback(object : NetworkReceiver.NetworkChangeCallback {
            // Disables and greys every option control and makes the input unfocusable, so nothing
            // can be typed or sent while offline.
            override fun onNoInternet() {
                val disabledButtonColor = requireContext().getColor(R.color.gray)
                binding.actionText.isEnabled = false
                tones.isEnabled = false
                tones.setBackgroundResource(R.drawable.rounded_gray)
                binding.toneText.setTextColor(disabledButtonColor)
                length.isEnabled = false
                length.setBackgroundResource(R.drawable.rounded_gray)

                optionTwo.isEnabled = false
                optionTwo.setBackgroundResource(R.drawable.rounded_gray)

                actionOne.isEnabled = false
                actionOne.setBackgroundResource(R.drawable.rounded_gray)
                // Prevent typing
                binding.inputText.isFocusable = false
                binding.inputText.isCursorVisible = false
            }

            override fun onInternetAvailable() {
                val enabledButtonColor = requireContext().getColor(R.color.accent_color)

                // In prompt mode 1 the option controls stay locked, as set further down, so only
                // typing is restored.
                if (ChatState.promptMode != 1) {
                    binding.actionText.isEnabled = true
                    tones.isEnabled = true
                    tones.setBackgroundResource(R.drawable.rounded_white)
                    binding.toneText.setTextColor(enabledButtonColor)
                    binding.lengthOption.isEnabled = true
                    binding.lengthOption.setBackgroundResource(R.drawable.rounded_white)

                    optionTwo.isEnabled = true
                    optionTwo.setBackgroundResource(R.drawable.rounded_white)

                    actionOne.isEnabled = true
                    actionOne.setBackgroundResource(R.drawable.rounded_white)
                }
                // Allow typing
                binding.inputText.isFocusable = true
                binding.inputText.isFocusableInTouchMode = true
                binding.inputText.isCursorVisible = true
            }
        })
        }

        // Lets the focused input scroll its own text instead of the parent taking the gesture.
        inputText.setOnTouchListener(TouchListener(binding))

        if(ChatState.category == "Paraphrasing"){
        // Only Paraphrasing checks the 50-character minimum live as the user types; Summarize
        // checks it only when the action is tapped.
        inputText .addTextChangedListener(MinLengthTextWatcher(binding, this))
        }

        // Prompt mode 1 shows a stored prompt from ChatState.promptTable read-only. The fields are
        // filled from it, its length becomes maxTokens, and the option controls are disabled while
        // the premium badge and lock are shown.
        if (ChatState.promptMode == 1) {
            val data = ChatState.promptTable
            heading.text = data.heading
            subHeading.text = data.sub_heading
            inputText.setText(data.text)

            // Puts the cursor after the preset text, only when that text is non-null.
            data.text?.let { valueText ->
                inputText.setSelection(valueText.length)
                inputText.isFocusable = true
                inputText.isCursorVisible = true
            }
            country.text = data.country
            tone.text = data.tone
            // The !! throws NullPointerException if the stored prompt has no length.
            ChatState.maxTokens = data.length!!
            // The flag is looked up by resource name. getIdentifier returns 0 for an unknown name,
            // and a background resource of 0 removes the background.
            flagBKView.setBackgroundResource(
                this.resources.getIdentifier(
                    data.flagName, "drawable", flagBKView.context.packageName
                )
            )

            // In this mode 256 shows tiers two and three locked whatever the purchase state, and
            // values other than 256, 512 and 776 keep the layout's icons.
            when (ChatState.maxTokens) {
                256 -> {
                    tierOneIcon.setImageResource(R.drawable.selected_tier_icon)
                    tierTwoIcon.setImageResource(R.drawable.lock1_ic)
                    tierThreeIcon.setImageResource(R.drawable.lock1_ic)
                }
                512 -> {
                    tierOneIcon.setImageResource(R.drawable.unselected_tier_icon)
                    tierTwoIcon.setImageResource(R.drawable.selected_tier_icon)
                    tierThreeIcon.setImageResource(R.drawable.unselected_tier_icon)
                }
                776 -> {
                    tierOneIcon.setImageResource(R.drawable.unselected_tier_icon)
                    tierTwoIcon.setImageResource(R.drawable.unselected_tier_icon)
                    tierThreeIcon.setImageResource(R.drawable.selected_tier_icon)
                }
            }

            premium.visibility = View.VISIBLE
            locked.visibility = View.VISIBLE

            actionCard.isEnabled = false
            optionTwo.isEnabled = false
            actionOne.isEnabled = false
            length.isEnabled = false
            length.isClickable = false
            actionOne.isClickable = false
            optionTwo.isClickable = false
            tones.isEnabled = false
            actionText.isEnabled = false

        }
        else {


            // Read once for the icons below; onResume redraws them for purchasers.
            val hasActivePurchase = PhUtils.hasActivePurchase()


            // Only 256 can show locks; 512 and 776 draw plain unselected icons beside the selected
            // one.
            when (ChatState.maxTokens) {
                256 -> {
                    tierOneIcon.setImageResource(R.drawable.selected_tier_icon)
                    tierTwoIcon.setImageResource(
                        if (hasActivePurchase) {
                            R.drawable.unselected_tier_icon
                        } else {
                            R.drawable.lock1_ic
                        }
                    )
                    tierThreeIcon.setImageResource(
                        if (hasActivePurchase) {
                            R.drawable.unselected_tier_icon
                        } else {
                            R.drawable.lock1_ic
                        }
                    )
                }
                512 -> {
                    tierOneIcon.setImageResource(R.drawable.unselected_tier_icon)
                    tierTwoIcon.setImageResource(R.drawable.selected_tier_icon)
                    tierThreeIcon.setImageResource(R.drawable.unselected_tier_icon)
                }
                776 -> {
                    tierOneIcon.setImageResource(R.drawable.unselected_tier_icon)
                    tierTwoIcon.setImageResource(R.drawable.unselected_tier_icon)
                    tierThreeIcon.setImageResource(R.drawable.selected_tier_icon)
                }
            }

            premium.visibility = View.GONE
            locked.visibility = View.GONE
            actionCard.isEnabled = true
            tones.isEnabled = true
            actionText.isEnabled = true
            optionTwo.isEnabled = true
            actionOne.isEnabled = true
            length.isEnabled = true
            length.isClickable = true
            actionOne.isClickable = true
            optionTwo.isClickable = true

            // Hint wording by category: "an" for Apologetic Message and Article, a plain
            // instruction for Paraphrasing and Summarize, and "a" for the rest, for example
            // Generate a Quotes for ...
            if (ChatState.category == "Captions") {
                inputText.hint = "Generate a ${ChatState.category} for ..."
            } else if (ChatState.category == "Apologetic Message") {
                inputText.hint = "Generate an ${ChatState.category} for ..."
            } else if (ChatState.category == "Article") {
                inputText.hint = "Generate an ${ChatState.category} for ..."
            } else if (ChatState.category == "Quotes") {
                inputText.hint = "Generate a ${ChatState.category} for ..."
            } else if (ChatState.category == "Phrases") {
                inputText.hint = "Generate a ${ChatState.category} for ..."
            } else if (ChatState.category == "Paraphrasing" || ChatState.category == "Summarize") {
                inputText.hint = "Write your text here."
            }
            else {
                inputText.hint = "Generate a ${ChatState.category} for ..."
            }

            // Only Paraphrasing and Summarize relabel the action; other categories keep the
            // layout's label.
            if (ChatState.category == "Paraphrasing") {
                actionText.text = resources.getString(R.string.paraphrase)
            }
            if (ChatState.category == "Summarize") {
                actionText.text = resources.getString(R.string.summarize)
            }

            heading.text = ChatState.heading
            subHeading.text = ChatState.category + ":"
            country.text = ChatState.language
            tone.text = ChatState.tone
            inputText.setSelection(0)
            // Fallback flag found by name, used only when ChatState.selectedIndex is null;
            // selectedIndex is used directly as a drawable resource id.
            val genericFlag = flagBKView.resources.getIdentifier(
                "ic_flag_usa", "drawable", flagBKView.context.packageName
            )
            val selectedFlag = ChatState.selectedIndex
            if (selectedFlag != null) {
                flagBKView.setBackgroundResource(selectedFlag)
            } else {
                flagBKView.setBackgroundResource(genericFlag)
            }
        }
            // Registered in both modes. In prompt mode 1 actionText is disabled, so taps on it do
            // not reach handleApiCall.
            actionText.setSafeOnClickListener {
                handleApiCall()
            }

        // The view bound as generateButton works as a back control: it pops this screen through
        // the activity's back dispatcher.
        actionCard.setSafeOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        // Both menu items open the premium screen, so this popup offers no other action.
        actionOne.setOnClickListener {
            val ctx = binding.root.context
            closeKeyboard(ctx)
            val popupMenu = PopupMenu(ctx, binding.actionOne)
            popupMenu.menuInflater.inflate(R.menu.popup_menu, popupMenu.menu)

            popupMenu.setOnMenuItemClickListener { item: MenuItem ->

                when (item.itemId) {
                    R.id.option_one -> openPremiumScreen(ctx)
                    R.id.option_two -> openPremiumScreen(ctx)
                }
                true
            }




            popupMenu.show()


        }

        // Medium and large lengths need a purchase. Without one, the premium screen opens and
        // return@showPopup leaves maxTokens and the ticks unchanged. Small is always allowed.
        length.setOnClickListener {
            closeKeyboard(requireContext())
            showPopup(binding.lengthOption) { view ->
                binding.inputText.hideKeyBoard()
                when (view.id) {

                    R.id.Model_med ->{

                        if(PhUtils.hasActivePurchase()){
                            (binding.lengthOption.findViewById<View>(R.id.tick) as ImageView).visibility =
                                View.GONE
                            (binding.lengthOption.findViewById<View>(R.id.tick2) as ImageView).visibility =
                                View.VISIBLE
                            (binding.lengthOption.findViewById<View>(R.id.tick3) as ImageView).visibility =
                                View.GONE
                            // 512 selects the 10-item, 8-joke and 500-word prompt variants in
                            // handleApiCall.
                            ChatState.maxTokens = 512
                            binding.tierOneIcon.setImageResource(R.drawable.unselected_tier_icon)
                            binding.tierTwoIcon.setImageResource(R.drawable.selected_tier_icon)
                            binding.tierThreeIcon.setImageResource(R.drawable.unselected_tier_icon)

                        }
                        else {
                            openPremiumScreen(requireContext())
                            return@showPopup
                        }
                    }
                    R.id.Model_large -> {
                        if(PhUtils.hasActivePurchase()){
                        (binding.lengthOption.findViewById<View>(R.id.tick) as ImageView).visibility =
                            View.GONE
                        (binding.lengthOption.findViewById<View>(R.id.tick3) as ImageView).visibility =
                            View.VISIBLE
                        (binding.lengthOption.findViewById<View>(R.id.tick2) as ImageView).visibility =
                            View.GONE
                        // 776 matches no named case in handleApiCall, so it takes the else
                        // branches: 15 items, 12 jokes or 780 words.
                        ChatState.maxTokens = 776
                        binding.tierOneIcon.setImageResource(R.drawable.unselected_tier_icon)
                        binding.tierTwoIcon.setImageResource(R.drawable.unselected_tier_icon)
                        binding.tierThreeIcon.setImageResource(R.drawable.selected_tier_icon)
                        }
                        else {
                            openPremiumScreen(requireContext())
                            return@showPopup
                        }
                    }
                    R.id.Model_small -> {
                        (binding.lengthOption.findViewById<View>(R.id.tick) as ImageView).visibility =
                            View.VISIBLE
                        (binding.lengthOption.findViewById<View>(R.id.tick2) as ImageView).visibility =
                            View.GONE
                        (binding.lengthOption.findViewById<View>(R.id.tick3) as ImageView).visibility =
                            View.GONE
                        // 256 selects the smallest variants: 5 items, 5 jokes or 100 words.
                        ChatState.maxTokens = 256
                        binding.tierOneIcon.setImageResource(R.drawable.selected_tier_icon)
                        binding.tierTwoIcon.setImageResource(R.drawable.unselected_tier_icon)
                        binding.tierThreeIcon.setImageResource(R.drawable.unselected_tier_icon)
                    }
                }



            }
        }

        optionTwo.setOnClickListener {
            closeKeyboard(requireContext())

            showLanguagePopup(binding.optionTwo) { view,text ->
                binding.inputText.hideKeyBoard()

                // The callback passes a drawable id and a language name. The flag, the label and
                // the shared language change only when both are non-null.
                if(view!=null && text!=null) {
                    binding.flagView.setBackgroundResource(view)
                    binding.countryText.text = text
                    ChatState.language = text

                }
            }
        }

        tones.setOnClickListener {
            closeKeyboard(requireContext())
            showPopup(binding.toneOption) { view->
                binding.inputText.hideKeyBoard()

                // Maps each menu id to the tone word that prompts insert. An unmatched id keeps
                // the current tone, which the next line shows again.
                when (view.id) {
                    R.id.Formal -> ChatState.tone = "Formal"
                    R.id.Friendly -> ChatState.tone = "Friendly"
                    R.id.Informative -> ChatState.tone = "Informative"
                    R.id.Descriptive -> ChatState.tone = "Descriptive"
                    R.id.Analytical -> ChatState.tone = "Analytical"
                    R.id.Instructional -> ChatState.tone = "Instructional"
                    R.id.Biographical -> ChatState.tone = "Biographical"
                    R.id.Scholarly -> ChatState.tone = "Scholarly"
                    R.id.Allusive -> ChatState.tone = "Allusive"
                    R.id.Supportive -> ChatState.tone = "Supportive"
                    R.id.Empathetic -> ChatState.tone = "Empathetic"
                    R.id.Amusing -> ChatState.tone = "Amusing"
                    R.id.Cheerful -> ChatState.tone = "Cheerful"
                    R.id.Hopeful -> ChatState.tone = "Hopeful"
                    R.id.Action -> ChatState.tone = "Action"
                    R.id.Humorous -> ChatState.tone = "Humorous"
                }
                binding.toneText.text = ChatState.tone
            }
        }


        // Tapping the background hides the soft keyboard.
        binding.root.setOnClickListener {

            closeKeyboard(requireContext())

        }

}
}
