/*
 * A keyboard panel that shows a two-column grid of AI prompt suggestions read from a database
 * flow, plus a back button and a button that opens the app. When attached, it registers with the
 * keyboard and the theme manager, finds its child views, and starts one Main-dispatcher coroutine.
 * That coroutine sets the click handlers and then collects the suggestion flow, so every emission
 * relabels the items and either swaps in a new adapter or shows the empty-state text. When
 * detached, it unregisters both listeners and cancels that coroutine. Its height is forced to the
 * media keyboard height reported by the input view.
 */
package hindi.chat.keyboard.update

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity
import hindi.chat.keyboard.AppResources
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.core.EditorInstance
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.theme.Theme
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.helper.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class AiPromptLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : LinearLayout(context, attrs, defStyleAttr), FlorisBoard.EventListener,
    ThemeManager.OnThemeUpdatedListener {
    /**
     * Null when no keyboard instance exists. Every use below goes through a safe call, so in that
     * case the buttons, toast, activity launch and height lookup do nothing or fall back.
     */
    private val florisboard = FlorisBoard.getInstanceOrNull()
    private val themeManager = ThemeManager.default()
    var backBtn: ImageView? = null
    var btn_App: ImageView? = null
    var recPrompts: RecyclerView? = null
    var tv_Prompts: TextView? = null
    var promptsList: ArrayList<ChatSuggestionModel>? = null
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds. It is used with clickDelay
     * to drop repeated taps.
     */
    private var mLastClickTime: Long = 0
    private val clickDelay = 1000L
    private var promptsJob: Job? = null
    /**
     * Returns false, without updating the stored time, for a tap less than 1000 ms after the last
     * accepted one. Otherwise it records now and returns true. Example: accepted at 5000, a tap at
     * 5600 gives 600 < 1000, so false; a tap at 6100 gives 1100, so true and the stored time
     * becomes 6100. elapsedRealtime is monotonic, so changing the wall clock cannot break the
     * window.
     */
    fun handleMultipleClick(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < clickDelay) {
            return false
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }



    override fun onApplyThemeAttributes() {
        super.onApplyThemeAttributes()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        florisboard?.addEventListener(this)
        themeManager.registerOnThemeUpdatedListener(this)
        // Recreated on every attach, so nothing from an earlier attach is kept here.
        promptsList = ArrayList<ChatSuggestionModel>()
        recPrompts = findViewById(AppResources.id.rec_prompts)
        backBtn = findViewById(AppResources.id.btn_cross_prompt)
        btn_App = findViewById(AppResources.id.btn_app)
        tv_Prompts = findViewById(AppResources.id.tv_no_prompts_yet)
        // Two columns per row.
        recPrompts?.layoutManager = GridLayoutManager(this.context, 2)
        // The job is kept so onDetachedFromWindow can cancel it. It is the only thing that stops
        // the collect below, because this scope is not tied to the view. Dispatchers.Main
        // dispatches the block rather than running it inline, so the listeners are set and
        // collection starts just after this method returns. The listeners must come before
        // collect, because collect suspends until cancellation.
        promptsJob = CoroutineScope(Dispatchers.Main).launch {
            backBtn?.setOnClickListener {

                // The suggestion strip is restored only when its spinner container is hidden,
                // whether INVISIBLE or GONE. The spinner and show-suggestion button become
                // visible, chanceBox is hidden, and the strip background is reset.
                if (florisboard?.uiBinding?.text?.spinnerContainer?.visibility == View.INVISIBLE || florisboard?.uiBinding?.text?.spinnerContainer?.visibility == View.GONE) {
                    florisboard?.uiBinding?.text?.spinnerContainer?.visibility = View.VISIBLE
                    florisboard?.uiBinding?.text?.btnShowSuggestion?.visibility = View.VISIBLE
                    florisboard?.uiBinding?.text?.chanceBox?.visibility = View.INVISIBLE
                    florisboard?.uiBinding?.text?.suggestionContainer?.setBackgroundColor(
                        florisboard?.uiBinding?.text?.suggestionContainer?.context?.resources?.getColor(
                            AppResources.color.SuggestionStripBackground, null
                        )!!
                    )
                }

                // Runs whether or not the strip was restored, returning the tools flipper to its
                // first child.
                florisboard?.uiBinding?.text?.toolsViewFlipper?.displayedChild = 0
            }
            btn_App?.setOnClickListener {
                // If TimeUtil reports the app is already open, only a toast is shown. Otherwise
                // the debounced tap records "AIPrompts" in TimeUtil before starting the splash
                // activity.
                if (!TimeUtil.isInsideApp) {
                    if (handleMultipleClick()) {
                        TimeUtil.outSideLayoutItem = "AIPrompts"
                        startNewActivityTask("AIPROMPTS")
                    }

                } else {
                    florisboard?.themeContext?.let { it.showToast("Already inside the app") }
                }
            }
            // If chatDao or the returned flow is null, the safe-call chain skips collect entirely.
            // The recycler and the empty-state text then keep whatever visibility the layout gave
            // them.
            FlorisAppClass.chatDao?.accessChatDao()?.getChatSuggestions()
                ?.collect(object : FlowCollector<List<ChatSuggestionModel>> {


                    // Called on the Main dispatcher for each list the flow emits. Items are edited
                    // in place, then shown with a freshly built adapter, so every new emission
                    // replaces the previous grid.
                    override suspend fun emit(value: List<ChatSuggestionModel>) {

                        Log.d("TAGOP", "get ai prompt list  Size=>: " + value.size)
                        if (value.isNotEmpty()) {
                            // Replace the stored prompt keys with their localized titles
                            for (i in value.indices) {

                                // Matching is exact and case-sensitive, including the embedded
                                // newline in "Book\nSuggestion". Text that matches no key is left
                                // as it came from the database.
                                if (value.get(i).text == "ThankYou Message") {
                                    value.get(i).text = resources.getString(AppResources.string.thank_you_pr)
                                } else if (value.get(i).text == "Apologetic Message") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.apologetic_pr)
                                } else if (value.get(i).text == "Get Well Soon") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.getwell_pr)
                                } else if (value.get(i).text == "Welcome Message") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.welcome_msg_pr)
                                } else if (value.get(i).text == "FareWell Message") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.fairwell_pr)
                                } else if (value.get(i).text == "Email") {
                                    value.get(i).text = resources.getString(AppResources.string.email_pr)
                                } else if (value.get(i).text == "Cover Letter") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.cover_pr)
                                } else if (value.get(i).text == "Essay") {
                                    value.get(i).text = resources.getString(AppResources.string.essay_pr)
                                } else if (value.get(i).text == "Article") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.article_pr)
                                } else if (value.get(i).text == "Story Telling") {
                                    value.get(i).text = resources.getString(AppResources.string.story_pr)
                                } else if (value.get(i).text == "Phrases") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.phrases_pr)
                                } else if (value.get(i).text == "Book\nSuggestion") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.book_suggestion_pr)
                                } else if (value.get(i).text == "Captions") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.captions_pr)
                                } else if (value.get(i).text == "Quotes") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.quotes_pr)
                                } else if (value.get(i).text == "Funny Joke") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.funny_joke_pr)
                                } else if (value.get(i).text == "Slang Word") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.slang_word_pr)
                                } else if (value.get(i).text == "Paraphrasing") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.paraphrasing_pr)
                                } else if (value.get(i).text == "Grammar") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.grammar_pr)
                                } else if (value.get(i).text == "Summarize") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.summarize_pr)
                                } else if (value.get(i).text == "Dictionary") {
                                    value.get(i).text =
                                        resources.getString(AppResources.string.dictionary_pr)
                                }


                            }
                            // A new adapter is built for every emission instead of updating the
                            // old one.
                            val adapter_Prompt = AiPromptAdapter(value)
                            recPrompts?.adapter = adapter_Prompt
                            recPrompts?.visibility = View.VISIBLE
                            // INVISIBLE hides the empty-state text but keeps its layout space.
                            tv_Prompts!!.visibility = View.INVISIBLE
                        } else {
                            // On an empty list, the grid is hidden and the "no prompts yet" text
                            // is shown instead.
                            recPrompts?.visibility = View.INVISIBLE
                            tv_Prompts!!.visibility = View.VISIBLE
                        }


                    }
                })


        }
        // Runs before the coroutine body, because that body is only dispatched.
        onApplyThemeAttributes()
    }


    override fun onCreate() {
        super.onCreate()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Teardown mirrors onAttachedToWindow. Both listeners are removed and the collecting job is
     * cancelled, which ends the suspended collect, before the view is detached by super. Nulling
     * the field lets the next attach start a fresh job.
     */
    override fun onDetachedFromWindow() {
        themeManager.unregisterOnThemeUpdatedListener(this)
        florisboard?.removeEventListener(this)
        promptsJob?.cancel()
        promptsJob = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
    }

    override fun onInitializeInputUi(binding: FlorisboardBinding) {
        super.onInitializeInputUi(binding)

    }

    // Height follows the media keyboard view height of the input view
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Falls back to 0.0f when the keyboard or its binding is missing, which measures the panel
        // at exactly 0 px tall. Otherwise the float is rounded, for example 812.6 becomes 813, and
        // passed as an EXACTLY spec, so the parent's height request is ignored. The width spec
        // passes through unchanged.
        val desiredMediaKeyboardViewHeight =
            florisboard?.uiBinding?.inputView?.desiredMediaKeyboardViewHeight ?: 0.0f
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                desiredMediaKeyboardViewHeight.roundToInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun onPrimaryClipChanged() {
        super.onPrimaryClipChanged()

    }

    override fun onStartInputView(instance: EditorInstance, restarting: Boolean) {
        super.onStartInputView(instance, restarting)
    }

    override fun onSubtypeChanged(subtype: Subtype, forced: Boolean) {
        super.onSubtypeChanged(subtype, forced)
    }

    override fun onThemeUpdated(theme: Theme) {
    }

    override fun onUpdateSelection() {
        super.onUpdateSelection()
    }

    override fun onWindowHidden() {
        super.onWindowHidden()

    }

    override fun onWindowShown() {
        super.onWindowShown()
    }

    /**
     * Opens the splash activity with the given value under the "fromKeyboard" extra. startActivity
     * is reached only when themeContext is non-null.
     */
    fun startNewActivityTask(putExtraValue: String) {
        val intent = Intent(
            florisboard?.themeContext,
            DeeplinkSplashActivity::class.java
        ).apply {
            putExtra("fromKeyboard", putExtraValue)
            // NEW_TASK is required to start an activity from the keyboard service's context, which
            // is not an activity. CLEAR_TOP brings an existing instance of the activity to the top
            // instead of stacking another above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        florisboard?.themeContext?.startActivity(intent)
    }
}
