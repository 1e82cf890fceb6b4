/*
 * A keyboard panel that builds a prompt from the text around the cursor and streams a
 * chat-completion reply into its own text box. onAttachedToWindow looks up the buttons and views
 * and collects TimeUtil.buttonClickFlow; each emission calls callApi. callApi picks a template by
 * TimeUtil.promptText and gets a cold flow from getResponseInStreams, whose network work runs on
 * IO while chunks are appended on the main thread. The shared job field lets Stop, Regenerate and
 * a new request cancel the current stream. When a stream ends, toolbar views are restored, and
 * outside the app a non-purchaser's attempt counter is updated in TinyDB.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.helper.commitTypedTranslation
import hindi.chat.keyboard.helper.copyText
import hindi.chat.keyboard.ime.core.EditorInstance
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.ime.theme.Theme
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.ChatModel
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.Message
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.util.setSafeOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Most listener overrides below only call the defaults; the real wiring is in onAttachedToWindow
 * and onDetachedFromWindow.
 */
class ChatBotView  @JvmOverloads  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FlorisBoard.EventListener, ThemeManager.OnThemeUpdatedListener, LinearLayout(context, attrs, defStyleAttr){
    /**
     * Read once at construction. If it is null, editor access, listener registration and toolbar
     * updates all fall through their safe calls and do nothing.
     */
    val florisboard = FlorisBoard.getInstanceOrNull()
    private val themeManager = ThemeManager.default()
    /**
     * Stays false while the loading animation is shown for the current reply. The first collected
     * chunk hides the animation and sets it to true, onCompletion sets it back to false, and Stop
     * sets it to true.
     */
    var show_Anim=false
    val TAG = "CHATBOT"
    /**
     * Reused by every request and cleared at the start of each run.
     */
    val messagesList = ArrayList<Message>()
    /**
     * This and the other view fields stay null until onAttachedToWindow finds them by id. Calls
     * made through them before that do nothing.
     */
    var et_Chat_Text: EditText? = null
    private var tinyDB: TinyDB? = null
    var btn_Regenerate: ImageView? = null
    var btn_Apply: ImageView? = null
    var btn_Stop: ImageView? = null
    var btn_Copy: ImageView? = null

    var lottieAnimationView: LottieAnimationView? = null
    private val activeEditorInstance: EditorInstance?
        get() = florisboard?.activeEditorInstance
    /**
     * The very large counts ask for all text on each side of the cursor. The two sides are joined
     * with one space, so "Hello |world" becomes "Hello  world", with two spaces.
     */
    private fun getAllText(): String {
        return activeEditorInstance?.inputConnection?.getTextBeforeCursor(1000000000, 1000000000)
            .toString() + " " + activeEditorInstance?.inputConnection?.getTextAfterCursor(
            1000000000,
            1000000000
        )
    }
    /**
     * Takes the first "content" string value in one streamed chunk. The capture runs to the first
     * unescaped double-quote character. Literal "\n" pairs become real newlines and every
     * remaining backslash is removed. For a chunk containing "content":"Hi\nthere" the result is
     * "Hi", a newline, then "there".
     */
    fun lookupDataFromResponseTurbo(responseJson: String): String {
        // Each captured character is either a non-quote, non-backslash character or a backslash
        // plus any one character, so an escaped \" stays inside the capture. At least one
        // character is needed, so an empty content value does not match.
        val regex = Regex("\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)+)\"")

        val matchResult = regex.find(responseJson)
        if (matchResult != null && matchResult.groupValues.size > 1) {
            val paragraph = matchResult.groupValues[1]
            // The \n pairs must be replaced before backslashes are stripped. Otherwise "\n" would
            // become a plain "n". An escaped \" comes out as a bare quote.
            val noSlash = paragraph.replace("\\n", "\n").replace("\\", "")

            return noSlash
        }

        // A chunk with no content, such as one that carries only a role, yields a single space,
        // and callApi appends it like any other chunk.
        return " "
    }
    private var job: Job? = null
    /**
     * Each run sends a single user message because messagesList is cleared first. A new run cancels
     * the one still streaming, so job holds the only request, and that is the one Stop cancels.
     */
    fun callApi() {
        job?.cancel()
        // Launched on Main, so the view updates in onStart, onCompletion and collect can touch
        // views directly.
        job = CoroutineScope(Dispatchers.Main).launch {

            // Clears the previous reply, because collect only appends.
            et_Chat_Text?.text=null
            messagesList.clear()

            // The label chooses the prompt template. Any label with no branch of its own falls to
            // else, which embeds the label itself in a 300-word request.
            var rawQuery = TimeUtil.promptText.toString()
            // Most branches trim the editor text. "Reply", "Summarize" and "Book Recommendation"
            // embed it untrimmed.
            val query: String = when (rawQuery) {
                "Reply" -> "Give me reply of the following paragraph/word/sentence " + getAllText()
                "Paraphrasing" -> "Paraphrase the text '${getAllText().trim()}'.Please do not give out of context reply"
                "Summarize" -> {
                    Log.d("TAG4", "callApi2: ")

                    "Summarize the text '${getAllText()}'.Please do not give out of context reply"
                }
                "Grammar" ->
                    "Read each word carefully and if there are any grammar mistakes,spelling mistakes of the following sentence/paragraph correct them and give me correct word/sentence/paragraph your text is: '${getAllText().trim()}' "
                "Dictionary" -> {
                    // Uses only the first space-separated token, so "apple pie" becomes "apple".
                    val word = getAllText().split(" ")[0].trim()
                    "Assume you are a dictionary.only give 'one' part of speech and 'two' descriptions each description with an example. your word is '$word'."
                }
                "Book Recommendation" -> "Recommend me 10 '${getAllText()}' genre books name published in any year.please do not give out of context reply"
                "Quotes" -> "generate 10 quotes for '${getAllText().trim()}'.please do not give out of context reply"
                "Phrases" -> "generate 10 detailed phrases for '${getAllText().trim()}'.please do not give out of context reply"
                "Funny Joke" -> "Generate 10 funny jokes about '${getAllText().trim()}'.please do not give out of context reply"
                "Slang Word" -> "Generate 10 slang words for '${getAllText().trim()}'.please do not give out of context reply"
                "Quotes" -> "generate 10 quotes for '${getAllText().trim()}'.please do not give out of context reply"
                "Captions" -> "generate 10 captions for '${getAllText().trim()}'.please do not give out of context reply"
                "Phrases" -> "generate 10 detailed phrases for '${getAllText().trim()}'.please do not give out of context reply"
                "Cover Letter" -> "Generate a complete Cover Letter of 300 words for '${getAllText().trim()}'.please do not give out of context reply"
                "Essay" -> "Generate a complete Essay of 300 words for '${getAllText().trim()}'.please do not give out of context reply"
                "Article" -> "Generate a complete Article of 300 words for '${getAllText().trim()}'.please do not give out of context reply"
                "Story Telling" -> "Generate a complete Story of 300 words for '${getAllText().trim()}'.please do not give out of context reply"
                "Get Well Soon" -> "GGenerate a complete Get Well Soon Message of 300 words for '${getAllText().trim()}'.please do not give out of context reply"

                else -> {"Generate a complete '".plus(rawQuery).plus( "' of 300 words for'").plus(getAllText().trim()).plus("'.please do not give out of context reply")}
            }

            messagesList.add(Message("user", query))

            // Gson serialises the ChatModel into the request body. getResponseInStreams reads that
            // body's reply line by line as a stream of events.
            val chatModel = ChatModel("gpt-3.5-turbo", messagesList, true)
            // This only builds the cold flow. No connection is opened until collect starts below.
            val response = getResponseInStreams(chatModel)

            // flowOn moves the connection, the write and the reads to IO. onStart, onCompletion,
            // catch and collect sit downstream, so they stay on Main.
            response
                .flowOn(Dispatchers.IO)
                .onStart {
                    // The animation is shown, and Regenerate and Copy are disabled, until
                    // onCompletion re-enables them.
                    lottieAnimationView?.visibility = View.VISIBLE
                    btn_Regenerate?.isEnabled = false
                    btn_Copy?.isEnabled = false
                }
                .onCompletion {
                    // onCompletion runs on normal end, on failure and on cancellation by Stop or
                    // by a newer run. Stop is swapped for Apply only when some reply text exists.
                    if (et_Chat_Text?.text?.trim()?.isNotEmpty() == true) {
                        btn_Stop?.visibility = View.INVISIBLE
                        btn_Apply?.visibility = View.VISIBLE
                    }
                    btn_Regenerate?.isEnabled = true
                    btn_Copy?.isEnabled = true

                    show_Anim = false

                    if (!PhUtils.hasActivePurchase()) {
                        // Non-purchaser inside the app: the suggestion toolbar is restored, as in
                        // the purchaser branch, except that the more-prompts icon depends on
                        // listSize.
                        if (TimeUtil.isInsideApp) {
                            florisboard?.uiBinding?.text?.linearsSpinner1?.visibility = View.VISIBLE
                            florisboard?.uiBinding?.text?.spinnerContainer?.visibility = View.VISIBLE
                            if (TextInputManager.listSize == 0) {
                                florisboard?.uiBinding?.text?.smartbar?.ivMorePrompts?.visibility = View.VISIBLE
                            } else {
                                florisboard?.uiBinding?.text?.smartbar?.ivMorePrompts?.visibility = View.INVISIBLE
                            }
                            florisboard?.uiBinding?.text?.smartbar?.cameraSmart?.visibility = View.VISIBLE
                            florisboard?.uiBinding?.text?.btnShowSuggestion?.visibility = View.VISIBLE
                            florisboard?.uiBinding?.text?.chanceBox?.visibility = View.INVISIBLE
                            florisboard?.uiBinding?.text?.suggestionContainer?.setBackgroundColor(
                                florisboard.uiBinding?.text?.suggestionContainer?.context?.resources
                                    ?.getColor(R.color.white, null)!!
                            )
                        } else {
                            // Non-purchaser outside the app: the suggestion controls are hidden
                            // and the remaining-attempt counter is refreshed.
                            florisboard?.uiBinding?.text?.let { textLayout ->
                                textLayout.chanceBox.visibility = View.INVISIBLE
                                textLayout.suggestionContainer.setBackgroundColor(
                                    textLayout.suggestionContainer.context.resources.getColor(R.color.white, null)
                                )
                                textLayout.btnClose.visibility = View.INVISIBLE
                                textLayout.suggestionsRv.visibility = View.INVISIBLE
                                textLayout.btnShowSuggestion.visibility = View.INVISIBLE
                                textLayout.spinnerContainer.visibility = View.INVISIBLE
                                // A text box that shows exactly this message does not use up an
                                // attempt.
                                if (et_Chat_Text?.text.toString() != "No Internet Connection") {
                                    val usedAttempts = getTinyDB()?.getInt("total_used_ai_attempts") ?: 0
                                    getTinyDB()?.putInt("total_used_ai_attempts", usedAttempts + 1)
                                    // usedAttempts is read before the increment. With the default
                                    // of 10 and a stored count of 3, the store becomes 4 and the
                                    // label shows 7 of 10; max keeps the shown number from going
                                    // below 0.
                                    val freeAttempts = PhUtils.getConfigValue("total_free_ai_attempts", 10L).toInt()
                                    val attemptsLeft = max(0, freeAttempts - usedAttempts)
                                    textLayout.tvCounter.text =
                                        context.getString(R.string.num_attempts_left, attemptsLeft, freeAttempts)
                                }
                            }
                        }
                    } else {
                        // Purchaser: the toolbar is always restored, and the more-prompts icon is
                        // visible whatever the listSize.
                        florisboard?.uiBinding?.text?.linearsSpinner1?.visibility = View.VISIBLE
                        florisboard?.uiBinding?.text?.spinnerContainer?.visibility = View.VISIBLE
                        florisboard?.uiBinding?.text?.smartbar?.ivMorePrompts?.visibility = View.VISIBLE
                        florisboard?.uiBinding?.text?.smartbar?.cameraSmart?.visibility = View.VISIBLE
                        florisboard?.uiBinding?.text?.btnShowSuggestion?.visibility = View.VISIBLE
                        florisboard?.uiBinding?.text?.chanceBox?.visibility = View.INVISIBLE
                        florisboard?.uiBinding?.text?.suggestionContainer?.setBackgroundColor(
                            florisboard.uiBinding?.text?.suggestionContainer?.context?.resources
                                ?.getColor(R.color.white, null)!!
                        )
                    }
                }
                .catch { Log.e(TAG, "Request failed", it) }
                .collect { responseString ->
                    if (!show_Anim) {
                        // Only the first chunk of a run hides the animation, because show_Anim is
                        // then true.
                        lottieAnimationView?.visibility = View.GONE
                        show_Anim = true
                    }
                    et_Chat_Text?.append(responseString)
                    // Moves the cursor to the end, so the newest appended text stays in view.
                    et_Chat_Text?.setSelection(et_Chat_Text?.selectionEnd!!)
                    et_Chat_Text?.requestFocus()
                }
        }
    }
    /**
     * Each collection opens a fresh connection, so callApi's single collect makes one request.
     */
    suspend fun getResponseInStreams(chatModel: ChatModel): Flow<String> {
        return flow {
            // The path is appended straight to the configured base, so a remote base value needs a
            // trailing slash.
            val connection = URL(PhUtils.getConfigValue("open_ai_base_url", "https://api.openai.com/") + "v1/chat/completions").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Authorization", "Bearer YOUR_API_KEY")
            // use closes the output stream after the JSON body is written. The response is read
            // only after that.
            connection.outputStream.use { it.write(Gson().toJson(chatModel).toByteArray()) }
            // For an HTTP error status, HttpURLConnection throws here. The exception reaches
            // callApi's catch, which logs it.
            val input = BufferedReader(InputStreamReader(connection.inputStream))
            try {
                // Streamed response: each event line carries one chunk of the reply
                while (true) {
                    // readLine returns null at end of stream, which ends the loop.
                    val line = withContext(Dispatchers.IO) { input.readLine() } ?: break
                    // Only data lines are parsed. Blank separators and the line carrying the
                    // [DONE] marker are skipped.
                    if (line.startsWith("data:") && !line.contains("[DONE]")) {
                        emit(lookupDataFromResponseTurbo(line))
                    }
                }
            } finally {
                // Runs on normal end, on exception and on cancellation, so the reader and
                // connection are released in each case.
                input.close()
                connection.disconnect()
            }
        }
    }
    /**
     * Null until onAttachedToWindow, which replaces the value on every attach.
     */
    fun getTinyDB(): TinyDB? {
        return tinyDB
    }
    fun setTinyDB(tinyDB: TinyDB?) {
        this.tinyDB = tinyDB
    }
    override fun onApplyThemeAttributes() {
        super.onApplyThemeAttributes()
    }

    /**
     * Must run before any request can update the UI, since this is where the view fields are
     * filled and the click-flow collector is started.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d("TAGumd", "onAttachedToWindow: ")
        florisboard?.addEventListener(this)
        themeManager.registerOnThemeUpdatedListener(this)
        tinyDB= TinyDB(florisboard?.applicationContext)
        btn_Regenerate=findViewById(R.id.btn_regenerate)
        btn_Copy=findViewById(R.id.btn_copy)
        btn_Stop=findViewById(R.id.btn_stop)
        btn_Apply=findViewById(R.id.btn_apply)
        et_Chat_Text=findViewById(R.id.et_chat)
        lottieAnimationView=findViewById(R.id.chat_animation)
        // Stored in the shared TimeUtil.mJob so that onDetachedFromWindow can cancel this
        // collector.
        TimeUtil.mJob = CoroutineScope(Dispatchers.Main).launch {
            // callApi launches its own job and returns at once, so collectLatest never cancels a
            // request that is already streaming; callApi cancels it.
            TimeUtil.buttonClickFlow.collectLatest {
                // Before each request, Stop is shown and Apply hidden; onCompletion or Stop swaps
                // them back.
                btn_Stop?.visibility=View.VISIBLE
                btn_Apply?.visibility=View.INVISIBLE
                callApi()
            }
        }

        // Regenerate reruns the current TimeUtil.promptText through the same callApi path.
        btn_Regenerate?.setSafeOnClickListener { resetAndCallApi() }
        btn_Stop?.setOnClickListener {onStopClicked()  }
        btn_Apply?.setSafeOnClickListener{commitChatTranslation()}
        btn_Copy?.setSafeOnClickListener{copyChatText()}

        onApplyThemeAttributes()
    }
    private fun copyChatText() {
        btn_Copy?.context?.copyText(et_Chat_Text?.text.toString())
    }

    /**
     * After the cancel, the cancelled run's onCompletion still runs later on the main thread. It
     * re-enables Regenerate and Copy, and it can count an attempt for a non-purchaser outside the
     * app.
     */
    private fun onStopClicked() {
        job?.cancel()
        show_Anim=true
        Log.d("TAGAPI", "Flow cancelled!..")

        // If some reply arrived, it is kept for Apply. An empty box instead gets the greeting
        // text.
        if(et_Chat_Text?.text?.trim()?.isNotEmpty() == true) {
            btn_Stop?.visibility=View.INVISIBLE
            btn_Apply?.visibility=View.VISIBLE
            lottieAnimationView?.visibility=View.INVISIBLE

        }else{
            lottieAnimationView?.visibility=View.INVISIBLE
            et_Chat_Text?.setText("Hi, I\u2019m an Ai Assistant here for your help.\u2028Ask me anything or use the given prompts\nso i generate answers accordingly.")
        }


    }
    /**
     * Does nothing without an input connection. Otherwise it commits the reply and switches the
     * tools flipper back to child 0.
     */
    fun commitChatTranslation() {
        val activeInputConnection = activeEditorInstance?.inputConnection

        if (activeInputConnection != null) {
            activeInputConnection.commitTypedTranslation(et_Chat_Text?.text.toString())
            florisboard?.uiBinding?.text?.toolsViewFlipper?.displayedChild=0
        }
    }

    /**
     * Clears the text and resets the buttons to the streaming state before starting a new request.
     */
    private fun resetAndCallApi() {
        et_Chat_Text?.text=null
        btn_Stop?.visibility=View.VISIBLE
        btn_Apply?.visibility=View.INVISIBLE
        callApi()
    }
    override fun onCreate() {
        super.onCreate()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reverses the registrations made in onAttachedToWindow and stops the collector of button
     * clicks. The job field is not touched here.
     */
    override fun onDetachedFromWindow() {
        themeManager.unregisterOnThemeUpdatedListener(this)
        florisboard?.removeEventListener(this)
        TimeUtil.mJob?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
    }

    override fun onInitializeInputUi(uiBinding: FlorisboardBinding) {
        super.onInitializeInputUi(uiBinding)
    }

    /**
     * Forces an exact height equal to the media keyboard height, rounded: 812.6 gives 813. With no
     * instance, the height is 0.
     */
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val keyboardHeight = florisboard?.uiBinding?.inputView?.desiredMediaKeyboardViewHeight ?: 0.0f
        val newHeightMS = MeasureSpec.makeMeasureSpec(keyboardHeight.roundToInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMS)
    }

    override fun onPrimaryClipChanged() {
        super.onPrimaryClipChanged()
    }

    override fun onStartInputView(instance: EditorInstance, restarting: Boolean) {
        super.onStartInputView(instance, restarting)
    }

    override fun onSubtypeChanged(newSubtype: Subtype, doRefreshLayouts: Boolean) {
        super.onSubtypeChanged(newSubtype, doRefreshLayouts)
    }

    /**
     * Theme changes are received but cause no change here.
     */
    override fun onThemeUpdated(theme: Theme) {}

    override fun onUpdateSelection() {
        super.onUpdateSelection()
    }

    override fun onWindowHidden() {
        super.onWindowHidden()
    }
    override fun onWindowShown() {
        super.onWindowShown()
    }

}
