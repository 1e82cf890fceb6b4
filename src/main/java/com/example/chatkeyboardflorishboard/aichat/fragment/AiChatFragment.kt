/*
 * Drives a streaming chat screen: onCreateView binds the layout by hand, onViewCreated rebuilds
 * question-answer rows from saved history and wires the send button, and sendPrompt streams one
 * reply. Each send appends a user Message to a list that lives as long as the view, wraps the list
 * in a streaming ChatModel request, and collects the resulting Flow of text pieces into the
 * adapter's last row. onStart adds a placeholder row and disables Send, each collected piece fills
 * that row, and onCompletion folds leftover pendingText in, records the turn in
 * ChatState.chatMessages and re-enables Send. TimeUtil flags track whether this screen is in
 * front, and the TextToSpeech engine lives only as long as the view.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import aichat.task.AiChatSendClickListener
import aichat.task.ChatStreamCollector
import databinding.FragmentAiChatBinding
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.keyboard.adapter.ChatAdapter
import app.chat.ChatState
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.setOnSafeClickListener
import app.splash.SplashViewFactory
import app.dispatch.CallbackRunnable
import hindi.chat.keyboard.update.keyboardUi.ChatGptAI
import hindi.chat.keyboard.update.keyboardUi.OpenAIApi
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.ChatDetail
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.ChatModel
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.Message
import hindi.chat.keyboard.util.TimeUtil
import java.lang.reflect.Type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import org.koin.android.ext.android.inject

/**
 * Streams model replies into a chat list and restores earlier turns from KeyboardState.openedChatJson
 * when it is set.
 */
class AiChatFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Resolved lazily through Koin on first access; sendPrompt calls the streaming extension on
     * it.
     */
    val openAiApi: OpenAIApi by inject()
    private val chatGptAi: ChatGptAI by inject()
    private var _binding: FragmentAiChatBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so readers must handle null, as
     * onViewCreated does.
     */
    private val binding get() = _binding
    /**
     * Set in onAttach and used for the TextToSpeech engine and the layout manager; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Created in onViewCreated; its items hold one ChatDetail per turn, and its pendingText
     * buffers streamed pieces after the first.
     */
    var adapter: ChatAdapter? = null
    var optionsDialog: AlertDialog? = null
    /**
     * True until the first piece of a reply arrives; onCompletion sets it back so the next reply
     * again replaces its placeholder.
     */
    private var awaitingFirstResponse = true
    /**
     * Posts onto the main looper, where a CallbackRunnable is scheduled after each streamed piece
     * past the first.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Once true, the welcome texts stay hidden and the list stays shown; restored history or the
     * first send sets it.
     */
    private var hasStarted = false
    private var textToSpeech: TextToSpeech? = null

    private var loadingDialog: AlertDialog? = null

    /**
     * Takes the first "content" string value. The match runs to the first unescaped quote.
     * Literal \n becomes a newline, then every other backslash is dropped.
     * For example, {"content":"Hi\nthere"} gives "Hi" and "there" on two lines.
     */
    fun extractContent(data: String): String {
        val result = Regex("\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)+)\"").find(data)
        if (result != null && result.groupValues.size > 1) {
            return result.groupValues[1].replace("\\n", "\n").replace("\\", "")
        }
        // With no match, including an empty content string since the group needs at least one
        // character, a single space comes back rather than an empty string.
        return " "
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as ChatHostActivity).binding.chatToolbar.visibility = View.GONE
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_ai_chat, container, false)
        // Bind each required child view; the first one missing is reported below
        var missingId = R.id.btnBack
        val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btnBack)
        if (btnBack != null) {
            missingId = R.id.btnSend
            val btnSend = ViewBindings.findChildViewById<ImageView>(view, R.id.btnSend)
            if (btnSend != null) {
                missingId = R.id.cardInput
                // cardInput is only checked for presence; the binding built below does not keep
                // it, nor tvWelcome.
                if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardInput) != null) {
                    missingId = R.id.etMessage
                    val etMessage = ViewBindings.findChildViewById<EditText>(view, R.id.etMessage)
                    if (etMessage != null) {
                        missingId = R.id.rvChat
                        val rvChat = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvChat)
                        if (rvChat != null) {
                            missingId = R.id.tvWelcome
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvWelcome) != null) {
                                missingId = R.id.tvWelcomeSubtitle
                                val tvWelcomeSubtitle =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tvWelcomeSubtitle)
                                if (tvWelcomeSubtitle != null) {
                                    missingId = R.id.tvWelcomeTitle
                                    val tvWelcomeTitle =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tvWelcomeTitle)
                                    if (tvWelcomeTitle != null) {
                                        val root = view as ConstraintLayout
                                        _binding = FragmentAiChatBinding(
                                            root, btnBack, btnSend, etMessage, rvChat,
                                            tvWelcomeSubtitle, tvWelcomeTitle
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
        // Reached only when a lookup failed; missingId is advanced just before each lookup, so if
        // etMessage is absent it still holds R.id.etMessage and the message names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both TimeUtil flags are cleared here and in onPause, while onResume sets only
        // isInsideOtherFragment back.
        TimeUtil.isInsideOtherFragment = false
        TimeUtil.isInsideApp = false
        if (textToSpeech?.isSpeaking == true) {
            textToSpeech?.stop()
        }
        // shutdown releases the engine, and nulling the field keeps later calls in this class from
        // using a shut-down engine.
        textToSpeech?.shutdown()
        textToSpeech = null
        // Dropping the binding makes the binding getter return null until the next onCreateView.
        _binding = null
    }

    /**
     * The engine's init status is ignored here.
     */
    override fun onInit(status: Int) {
    }

    override fun onPause() {
        super.onPause()
        TimeUtil.isInsideOtherFragment = false
        TimeUtil.isInsideApp = false
        // onPause stops speech but keeps the engine; only onDestroyView shuts it down.
        loadingDialog?.dismiss()
        if (textToSpeech?.isSpeaking == true) {
            textToSpeech?.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        TimeUtil.isInsideOtherFragment = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaves without wiring anything if no binding is set.
        val safeBinding = binding ?: return

        val recyclerView = safeBinding.rvChat
        // Initialize TTS before adapter creation
        textToSpeech = TextToSpeech(context, this, "com.google.android.tts")


        // Starts empty and lives as long as this view; it is handed to the send listener, and
        // sendPrompt keeps appending to it across sends.
        var chatModelArrayList = ArrayList<Message>()
        val type: Type = object : TypeToken<ArrayList<Message>>() {}.type

        // Replaces ChatState.chatMessages with the parsed history; with no saved JSON the current
        // ChatState list is kept as is.
        if (!KeyboardState.openedChatJson.isNullOrEmpty()) {
            val gson = Gson()
            // openedChatJson holds the saved history as a JSON array of Message.
            val loadedList = gson.fromJson<ArrayList<Message>>(KeyboardState.openedChatJson, type)
            ChatState.chatMessages = loadedList
        }

        // textToSpeech was assigned just above, so this block runs and adapter is set before the
        // non-null assertions below.
        textToSpeech?.let {
            val ttsManager = SplashViewFactory(this, 1)
            adapter = ChatAdapter(
                it, ttsManager
            )
        }

        recyclerView.layoutManager = LinearLayoutManager(context)

        if (!KeyboardState.openedChatJson.isNullOrEmpty()) {
            // Saved history alternates question and answer messages
            val lastIndex = ChatState.chatMessages.size / 2 - 1
            var messageIndex = 0
            // Example: six messages q0,a0,q1,a1,q2,a2 give lastIndex 2; i=0 pairs 0 and 1, i=1
            // pairs 2 and 3 and sets messageIndex to 3, i=2 pairs 4 and 5. A trailing odd message
            // is skipped, and fewer than two messages give lastIndex -1, so no rows are added.
            for (i in 0..lastIndex) {
                when {
                    (i == 0) -> adapter!!.items.add(
                        ChatDetail(
                            question = ChatState.chatMessages[i].content,
                            answer = ChatState.chatMessages[i + 1].content
                        )
                    )

                    (i == 1) -> {
                        val question = ChatState.chatMessages[i + 1].content
                        messageIndex = i + 2
                        adapter!!.items.add(
                            ChatDetail(
                                question = question,
                                answer = ChatState.chatMessages[messageIndex].content
                            )
                        )
                    }

                    else -> {
                        val question = ChatState.chatMessages[messageIndex + 1].content
                        messageIndex += 2
                        adapter!!.items.add(
                            ChatDetail(
                                question = question,
                                answer = ChatState.chatMessages[messageIndex].content
                            )
                        )
                    }
                }
            }
            safeBinding.tvWelcomeSubtitle.visibility = View.GONE
            safeBinding.tvWelcomeTitle.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // Marks the chat as started so sendPrompt does not switch the welcome views again.
            hasStarted = true
            recyclerView.adapter = adapter
        } else {
            recyclerView.adapter = adapter
        }

        safeBinding.btnBack.setOnSafeClickListener {
            val mainActivity = requireActivity() as ChatHostActivity
            mainActivity.onBackPressed()
        }


        // The listener is handed the fragment, the binding and the per-view message list, matching
        // the parameters of sendPrompt.
        safeBinding.btnSend.setOnClickListener(
            AiChatSendClickListener(this, safeBinding, chatModelArrayList)
        )
    }

    /** The streamed chat completion for [model], one content delta an item; ChatStreamCollector closes it. */
    fun OpenAIApi.chatStreamCompletion(model: ChatModel): Flow<String> = callbackFlow {
        // Here collect() is called on the ChatStreamCollector, not on a Flow.
        with(ChatStreamCollector(this@AiChatFragment, model)) { collect() }
        // Keeps the producer open until the channel is closed; callbackFlow throws
        // IllegalStateException if its block returns while the channel is still open.
        awaitClose()
    }

    /**
     * Suspends until the whole reply has streamed; each call appends one user Message to
     * chatModelArrayList and sends the full list.
     */
    suspend fun sendPrompt(safeBinding: FragmentAiChatBinding, chatModelArrayList: ArrayList<Message>) {
        if (!hasStarted) {
            safeBinding.tvWelcomeSubtitle.visibility = View.GONE
            safeBinding.tvWelcomeTitle.visibility = View.GONE
            safeBinding.rvChat.visibility = View.VISIBLE
            hasStarted = true
        }

        // On the first send of a restored chat the list is seeded with the saved history, so the
        // model sees earlier turns; later sends only append.
        if (!KeyboardState.openedChatJson.isNullOrEmpty() && chatModelArrayList.isEmpty()) {
            chatModelArrayList.addAll(ChatState.chatMessages)
            // The prefix goes only to the model; the row shown in the list takes the raw input
            // text in onStart.
            chatModelArrayList.add(Message("user", "Give me reply of the following paragraph/word/sentence " + safeBinding.etMessage.text))
        } else {
            chatModelArrayList.add(Message("user", "Give me reply of the following paragraph/word/sentence " + safeBinding.etMessage.text))
        }

        // stream = true asks for the reply in pieces, which the Flow below delivers one at a time.
        val gptRequest = ChatModel(
            model = "gpt-3.5-turbo",
            messages = chatModelArrayList,
            stream = true
        )

        // The callbackFlow is cold, so no request starts until collect runs below.
        val flow = coroutineScope { openAiApi.chatStreamCompletion(gptRequest) }

        // flowOn moves only the upstream request to IO. onStart, onCompletion and collect touch views, so
        // the caller must collect on the main thread.
        flow.flowOn(Dispatchers.IO).onStart {
            if (adapter != null) {
                val detail = ChatDetail(
                    question = safeBinding.etMessage.text.toString(), answer = "Typing..."
                )
                adapter!!.items.add(detail)
                adapter!!.notifyItemInserted(adapter!!.items.size - 1)
            }
            val recyclerView = safeBinding.rvChat
            // Scrolls to items.size, one past the new last row, e.g. position 3 after the third
            // row is inserted.
            recyclerView.smoothScrollToPosition(adapter!!.items.size)


            // Send stays disabled while a reply streams. onCompletion re-enables it.
            safeBinding.btnSend.isEnabled = false

            // The input is cleared only after the placeholder has copied its text; the request had
            // already captured it above.
            safeBinding.etMessage.text = null

        }.onCompletion { cause ->
            safeBinding.etMessage.text = null
            // When the stream ends or fails, the last question and its whole answer, with the pieces
            // still in pendingText ("Typing..." if none came), are saved to ChatState.chatMessages. A
            // cancellation (the user left mid-answer, and the leave has saved the chat and cleared
            // ChatState.chatMessages) adds nothing, so the next chat starts without them.
            awaitingFirstResponse = true
            val lastIndex = adapter!!.items.size - 1
            adapter!!.items[lastIndex].answer += adapter!!.pendingText
            adapter!!.pendingText = ""
            if (cause !is CancellationException) {
                ChatState.chatMessages.add(
                    Message(
                        "user",
                        adapter!!.items[lastIndex].question

                    )
                )
                ChatState.chatMessages.add(
                    Message(
                        "system",
                        adapter!!.items[lastIndex].answer

                    )
                )
            }
            safeBinding.btnSend.isEnabled = true
        }.collect { data ->
            Log.d("TAGJ", "data: $data")

            // Example: pieces "Hel", "lo", " there": "Hel" replaces "Typing...", then "lo" and "
            // there" gather in pendingText, which onCompletion appends to whatever the answer then
            // holds.
            if (awaitingFirstResponse) {
                awaitingFirstResponse = false

                adapter?.apply {
                    items[items.size - 1].answer = data
                    notifyItemChanged(items.size - 1)
                }

            } else {
                adapter?.apply {
                    pendingText = pendingText + data
                    notifyItemChanged(items.size - 1)
                }
                // Each later piece schedules its own CallbackRunnable 500 ms ahead, so a long
                // reply queues one per piece.
                mainHandler.postDelayed(
                    CallbackRunnable(
                        3,
                        safeBinding,
                        this@AiChatFragment
                    ), 500
                )
            }
        }
    }


}
