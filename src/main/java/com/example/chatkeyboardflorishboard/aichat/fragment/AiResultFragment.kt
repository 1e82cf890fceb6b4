/*
 * Shows a chat answer screen: onCreateView inflates the layout, checks that each required child
 * view exists and packs them into a FragmentBinding, and onViewCreated fills the title and answer
 * from the shared ChatState and hands the binding to each action's click listener. The two suspend
 * fetch methods send the `messages` list to the chat service through a lazily injected ChatGptAI.
 * On a non-null reply they switch to the main thread, hide the loading view, show the reply, write
 * it back to ChatState and store it as a PromptTable row. onPause and onDestroyView clear
 * TimeUtil.isInsideApp.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import app.webview.binding.WebViewFactoryAdapter

import div.binding.CommonUtils

import handlers.SplashClickListener
import app.chat.requestChat

import app.setup.DispatchedAction
import app.setup.ServiceInitializer
import app.setup.UiActionHandler

import aichat.task.MultiClickListener
import aichat.task.PromptTask
import aichat.task.ResultActionLambda
import aichat.task.ShareOrPremiumLambda

import app.chat.ChatState

import databinding.FragmentBinding

import app.keyboard.settings.KeyboardState
import app.keyboard.settings.incrementAiAttempts
import app.keyboard.settings.setOnSafeClickListener

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.google.android.material.card.MaterialCardView

import hindi.chat.keyboard.update.keyboardUi.ChatGptAI
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Message
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

import kotlin.LazyThreadSafetyMode
import com.example.chatkeyboardflorishboard.R

class AiResultFragment : Fragment() {

    /**
     * Null until onCreateView finishes building it; onViewCreated wires listeners only when it is
     * set, and the click handlers receive this same instance.
     */
    var binding: FragmentBinding? = null
    @JvmField
    var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    // Lazy injection for ChatGptAI instance
    private val chatGptAiLazy: Lazy<ChatGptAI> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from Koin only on the first fetch; SYNCHRONIZED makes concurrent first reads
        // share one instance.
        get<ChatGptAI>()
    }

    /**
     * Message history sent with every request from both fetch methods; nothing in this class adds
     * to or clears it, so callers fill it before fetching.
     */
    val messages = ArrayList<Message>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the host is any other activity; that activity's
        // header is hidden while this screen shows.
        val parent: ChatHostActivity = activity as ChatHostActivity
        parent.binding.headerView.visibility = View.GONE
        val view = layoutInflater.inflate(R.layout.fragment_ai_result, container, false)
        // Every required child must be present; the first missing one is reported by its ID
        var missingId = R.id.settingsBack
        // missingId is updated before each lookup so that, on a null result, the exception below
        // names the ID that failed; for example, if only resultRetry is absent, the checks stop
        // there and its resource name is reported.
        val backButton = CommonUtils.findChildViewById(missingId, view) as ImageView?
        if (backButton != null) {
            missingId = R.id.resultCard
            // resultCard, also_guideline and resultLabel are only checked for presence and are not
            // kept in the binding.
            if ((CommonUtils.findChildViewById(missingId, view) as MaterialCardView?) != null) {
                missingId = R.id.also_guideline
                if ((CommonUtils.findChildViewById(missingId, view) as Guideline?) != null) {
                    missingId = R.id.ivCopyAnswer
                    val shareButton = CommonUtils.findChildViewById(missingId, view) as ImageView?
                    if (shareButton != null) {
                        missingId = R.id.resultClose
                        val closeButton = CommonUtils.findChildViewById(missingId, view) as ImageView?
                        if (closeButton != null) {
                            missingId = R.id.resultRetry
                            val retryButton = CommonUtils.findChildViewById(missingId, view) as ImageView?
                            if (retryButton != null) {
                                missingId = R.id.ivShareAnswer
                                val keyboardButton = CommonUtils.findChildViewById(missingId, view) as ImageView?
                                if (keyboardButton != null) {
                                    missingId = R.id.actionsLayout
                                    val actionsLayout = CommonUtils.findChildViewById(missingId, view) as ConstraintLayout?
                                    if (actionsLayout != null) {
                                        missingId = R.id.loadingLayout
                                        val loadingRoot = CommonUtils.findChildViewById(missingId, view)
                                        if (loadingRoot != null) {
                                            // The raw loading container is wrapped by
                                            // WebViewFactoryAdapter; the fetch methods later hide
                                            // its rootLayout once a reply arrives.
                                            val loadingView = WebViewFactoryAdapter.bind(loadingRoot)
                                            missingId = R.id.copyText
                                            val copyText = CommonUtils.findChildViewById(missingId, view) as TextView?
                                            if (copyText != null) {
                                                missingId = R.id.resultLabel
                                                if ((CommonUtils.findChildViewById(missingId, view) as TextView?) != null) {
                                                    missingId = R.id.regenerateText
                                                    val regenerateText = CommonUtils.findChildViewById(missingId, view) as TextView?
                                                    if (regenerateText != null) {
                                                        missingId = R.id.responseText
                                                        val responseText = CommonUtils.findChildViewById(missingId, view) as TextView?
                                                        if (responseText != null) {
                                                            missingId = R.id.bookmarkText
                                                            val bookmarkText = CommonUtils.findChildViewById(missingId, view) as TextView?
                                                            if (bookmarkText != null) {
                                                                missingId = R.id.titleText
                                                                val titleText = CommonUtils.findChildViewById(missingId, view) as TextView?
                                                                if (titleText != null) {
                                                                    val root = view as ConstraintLayout
                                                                    // Arguments are positional and must follow
                                                                    // FragmentBinding's parameter order, so ivCopyAnswer
                                                                    // is stored as shareButton and ivShareAnswer as
                                                                    // keyboardButton.
                                                                    binding = FragmentBinding(
                                                                        root,
                                                                        backButton, shareButton, closeButton, retryButton,
                                                                        keyboardButton, actionsLayout, loadingView,
                                                                        copyText, regenerateText, responseText,
                                                                        bookmarkText, titleText
                                                                    )
                                                                    return root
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
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, because the success path returns from
        // inside the innermost check.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { currentBinding ->
            val promptMessage = currentBinding.titleText
            val promptTextView = currentBinding.responseText

            // Only this exact two-line title is flattened to one line; every other title is shown
            // as stored.
            if (ChatState.title == "Book\nRecommendation") {
                promptMessage.text = "Book Recommendation"
            } else {
                promptMessage.text = ChatState.title
            }

            // Lets a long answer scroll inside the TextView, and selectable text lets the user
            // highlight and copy parts of it.
            promptTextView.movementMethod = ScrollingMovementMethod()
            promptTextView.text = ChatState.response
            promptTextView.setTextIsSelectable(true)

            // Each handler gets this fragment and the current binding; the leading integer is
            // passed unchanged to the handler's constructor.
            currentBinding.regenerateText.setOnSafeClickListener(PromptTask(0, this, currentBinding))
            currentBinding.retryButton.setOnSafeClickListener(DispatchedAction(1, this, currentBinding))
            currentBinding.shareButton.setOnSafeClickListener(ResultActionLambda(0, this, currentBinding))
            currentBinding.copyText.setOnSafeClickListener(ServiceInitializer(1, this, currentBinding))
            currentBinding.keyboardButton.setOnSafeClickListener(ShareOrPremiumLambda(0, this, currentBinding))
            currentBinding.bookmarkText.setOnSafeClickListener(UiActionHandler(1, this, currentBinding))
            // The back button alone uses the plain setOnClickListener rather than
            // setOnSafeClickListener.
            currentBinding.backButton.setOnClickListener(MultiClickListener(this, 0))
            currentBinding.closeButton.setOnSafeClickListener(SplashClickListener(this, 3))
        }
        (activity as? AppCompatActivity)?.let {
            // Called only when the host is an AppCompatActivity; other hosts skip it.
            PhUtils.onHappyMoment(it)
        }
    }


    // Requests a chat response, then shows and stores it on the main thread
    suspend fun fetchPromptResponse(binding: FragmentBinding) {
        val promptTable = ChatState.promptTable
        val chatGptAi = chatGptAiLazy.value
        // The request carries the shared message list, the model name and 4000 as its third
        // argument.
        val request = PromptRequest(
            messages,
            "gpt-3.5-turbo",
            4000
        )

        // A null reply is treated as failure.
        val response = requestChat(chatGptAi, request)
        if (response != null) {

            // UI and ChatState updates are launched on the main dispatcher in the fragment's
            // lifecycleScope, so they are cancelled if the fragment is destroyed before they run.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.loadingView.rootLayout.visibility = View.GONE
                binding.actionsLayout.visibility = View.VISIBLE

                Log.d("TAG1cvs", "getChatGptResponse: $response")

                ChatState.response = response
                binding.responseText.text = response
                // Saved after the screen is updated; the row combines the reply with the question,
                // topic, language, flag, tone and token settings held in ChatState.
                TimeUtil.getDatabase(context!!).accessDao().addPrompt(
                    PromptTable(
                        null,
                        ChatState.question,
                        ChatState.topic,
                        response,
                        ChatState.language,
                        ChatState.flagIcon,
                        ChatState.tone,
                        ChatState.maxTokens
                    )
                )
            }

        } else {
            // On failure, only the action row is shown; the loading view and the previous answer
            // text stay as they were. This branch changes the view in the caller's own context, so
            // callers are expected to run on the main thread.
            binding.actionsLayout.visibility = View.VISIBLE
        }

    }

    // Same as fetchPromptResponse, but also counts the AI attempt in TinyDB
    suspend fun fetchPromptResponseWithTinyDb(binding: FragmentBinding) {
        val promptTable = ChatState.promptTable
        val chatGptAi = chatGptAiLazy.value

        val request = PromptRequest(
            messages,
            "gpt-3.5-turbo",
            4000
        )

        val response = requestChat(chatGptAi, request)

        if (response != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.loadingView.rootLayout.visibility = View.GONE
                binding.actionsLayout.visibility = View.VISIBLE

                Log.d("TAG1cvs", "getChatGptResponse: $response")
                ChatState.response = response
                binding.responseText.text = response

                // The attempt is counted only on a successful reply, and before the prompt row is
                // saved.
                incrementAiAttempts(TinyDB(requireContext()))

                TimeUtil.getDatabase(context!!).accessDao().addPrompt(
                    PromptTable(
                        null,
                        ChatState.question,
                        ChatState.topic,
                        response,
                        ChatState.language,
                        ChatState.flagIcon,
                        ChatState.tone,
                        ChatState.maxTokens
                    )
                )
            }
        } else {
            binding.actionsLayout.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause: the in-app flag is cleared first, then any shared loading dialog is
        // dismissed.
        try {
            TimeUtil.isInsideApp = false // Mark that the app is in background
            KeyboardState.loadingDialog?.dismiss() // Dismiss the loading dialog if shown
        } catch (_: Exception) {
            // Ignore any exceptions during cleanup
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared again here, so the flag is false once the view is torn down, even if the onPause
        // body threw before reaching it.
        TimeUtil.isInsideApp = false
    }

}
