/*
 * Takes text typed into the edit field, checks that the network is up and the text is not empty,
 * builds a single user message asking for corrected text, and launches grammarApiCoroutine with
 * this fragment and the view binding. onCreateView builds GrammarBinding by hand from view
 * lookups. onViewCreated then wires the character counter, the 4000-character limit and the
 * buttons. Both onViewCreated and checkGrammar do nothing if the binding was never set. The pause,
 * resume and destroy callbacks toggle flags in TimeUtil and dismiss the shared loading dialog.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.chatkeyboardflorishboard.aichat.R
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.databinding.GrammarBinding
import com.google.android.material.card.MaterialCardView
import app.webview.binding.WebViewFactoryAdapter
import app.chat.ChatState
import aichat.task.grammarApiCoroutine
import aichat.task.MultiActionClickListener
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.setOnSafeClickListener
import app.keyboard.settings.showToast
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.update.keyboardUi.ChatGptAI
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Message
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class GrammarFragment : Fragment() {


    /**
     * Null until onCreateView assigns it; each method reads it through a local null-checked copy
     * and returns early if it is absent.
     */
    var binding: GrammarBinding? = null
    /**
     * Saved in onAttach and used for the connectivity check, toasts and TinyDB; it is a separate
     * field from the Fragment's own context getter.
     */
    private var context: Context? = null
    var tinyDb: TinyDB? = null
    /**
     * by inject() resolves the ChatGptAI instance from Koin the first time the property is read.
     */
    val chatGptLazy: ChatGptAI by inject()
    /**
     * Public, so grammarApiCoroutine, which receives this fragment, can reach it; checkGrammar
     * clears it each time, so exactly one user message is present when the coroutine starts.
     */
    val messages = ArrayList<Message>()

    /**
     * Checks run in order: binding present, network available, text non-empty. Each failure ends
     * the call, and the last two also show a toast; passing all of them shows the shimmer, hides
     * the previous result and launches the request.
     */
    fun checkGrammar() {
        val binding = binding ?: return
        val textEditText = binding.textEditText
        if (context?.isInternetAvailable() == true) {
            if (textEditText.text.isNotEmpty()) {
                messages.clear()
                // The shimmer is shown and the result is hidden before launch, so earlier output
                // is not on screen while the new request runs.
                binding.commonShimmerView.rootLayout.visibility = View.VISIBLE
                binding.resultLayout.visibility = View.GONE
                // The raw input is stored here before the request starts, while the prompt below
                // embeds the same text inside quotes; it is also the heading Regenerate saves under.
                ChatState.inputText = textEditText.text.toString() // ye sentence tha
                ChatState.question = textEditText.text.toString()
                messages.add(
                    Message(
                        "Read each word carefully and if there are any grammar mistakes,spelling mistakes of the following sentence/paragraph correct them and give me  correct word/sentence/paragraph your text is: '" + textEditText.text.toString() + "' and please do not add extra information by your own need. ", "user"
                    )
                )
                // lifecycleScope belongs to the fragment, so the coroutine is cancelled when the
                // fragment is destroyed; the binding passed in is the local copy checked at the
                // top.
                lifecycleScope.launch(Dispatchers.Main) { grammarApiCoroutine(this@GrammarFragment, binding) }
                // Returning here skips the empty-text toast below.
                return
            }
            context?.showToast("please enter some text...")
        } else {
            context?.showToast("please turn on your internet connection...")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.grammar, container, false)
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException instead of the missing-view error.
        val layout = view as ConstraintLayout

        // Each required child is looked up in turn; the first missing one is reported below
        val missingId = run {
            val btnBack = view.findViewById<ImageView>(R.id.backbtn) ?: return@run R.id.backbtn
            val btnSend = view.findViewById<TextView>(R.id.btnSend) ?: return@run R.id.btnSend
            // cardView is only required to exist; it is not passed into GrammarBinding.
            view.findViewById<MaterialCardView>(R.id.cardView) ?: return@run R.id.cardView
            val editText = view.findViewById<EditText>(R.id.textEditText) ?: return@run R.id.textEditText
            val resultLayout = view.findViewById<ConstraintLayout>(R.id.resultLayout) ?: return@run R.id.resultLayout
            val commonShimmerView = view.findViewById<View>(R.id.commonShimmerView) ?: return@run R.id.commonShimmerView
            val commonShimmer = WebViewFactoryAdapter.bind(commonShimmerView)
            val txtLimitReached = view.findViewById<TextView>(R.id.txtLimitReached) ?: return@run R.id.txtLimitReached
            val txtTittle = view.findViewById<TextView>(R.id.txtTittle) ?: return@run R.id.txtTittle
            val txtWordCount = view.findViewById<TextView>(R.id.txtWordCount) ?: return@run R.id.txtWordCount
            val txtMaxCount = view.findViewById<TextView>(R.id.txtMaxCount) ?: return@run R.id.txtMaxCount

            binding = GrammarBinding(
                layout, btnBack, btnSend, editText, resultLayout, commonShimmer, txtLimitReached, txtTittle,
                txtWordCount, txtMaxCount
            )
            // Because run is inline, this is a non-local return from onCreateView, so the throw
            // below is reached only when a lookup yielded an ID.
            return layout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the flag reset done in onPause.
        TimeUtil.isInsideOtherFragment = false
        TimeUtil.isInsideApp = false
    }

    override fun onPause() {
        super.onPause()
        // Any exception from resetting the flags or dismissing the shared loading dialog is caught
        // and ignored, so pausing continues.
        try {
            TimeUtil.isInsideOtherFragment = false
            TimeUtil.isInsideApp = false
            KeyboardState.loadingDialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Only isInsideOtherFragment is set back here; isInsideApp is cleared on pause and destroy
        // but is not restored on resume.
        TimeUtil.isInsideOtherFragment = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        with(binding) {
            (activity as ChatHostActivity).binding.headerView.visibility = View.GONE
            // A new TinyDB is created each time the view is created, using the context saved in
            // onAttach.
            tinyDb = TinyDB(context)

            textEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Counts characters, not words. At 4000 or more the limit notice replaces
                        // the counter and Send is hidden; for example 3999 characters shows
                        // "3999/4000 (maximum characters)" with Send visible, and one more
                        // character hides Send.
                        if (textEditText.text.length >= 4000) {
                            txtLimitReached.visibility = View.VISIBLE
                            txtWordCount.visibility = View.GONE
                            btnSend.visibility = View.GONE
                        } else {
                            txtWordCount.text = "${textEditText.text.length}/4000 (maximum characters)"
                            txtLimitReached.visibility = View.GONE
                            txtWordCount.visibility = View.VISIBLE
                            btnSend.visibility = View.VISIBLE
                        }
                    }
                }
            )
            textEditText.hint=resources.getString(R.string.pastehere)
            // The back button is handled by a MultiActionClickListener built with this fragment
            // and 1.
            backbtn.setOnClickListener(MultiActionClickListener(this@GrammarFragment, 1))

            // Send only triggers checkGrammar, which checks the network and the text again on its
            // own.
            btnSend.setOnSafeClickListener {
                checkGrammar()
            }
        }
    }
}
