/*
 * A speech-input panel for the keyboard that turns spoken words into text in the active editor.
 * When attached, it registers for FlorisBoard and theme events, finds its child views and wires
 * three controls. The speech button builds a new SpeechRecognizer and starts listening, the
 * animated mic view stops listening, and the back button destroys the recognizer and returns to
 * the keyboard. Recognizer callbacks switch the panel between an idle state and a listening state
 * and commit the first final result. After each non-blank partial result they also schedule a stop
 * two seconds later. The recognizer and the animated view are held in TimeUtil fields, and
 * detaching cancels the pending stop and destroys the recognizer.
 */
package hindi.chat.keyboard.update.keyboardUi

import utils.MimeTypeUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.core.EditorInstance
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.theme.Theme
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.util.TimeUtil

class MicLayout : LinearLayout, FlorisBoard.EventListener, ThemeManager.OnThemeUpdatedListener {

    var cdMic: ConstraintLayout? = null
    var mainLayout: View? = null
    var heading: TextView? = null
    var speechButton: ImageView? = null
    var backButton: ImageView? = null

    internal val florisboard = FlorisBoard.getInstanceOrNull()
    private val themeManager = ThemeManager.default()
    var speechRecognizerIntent: Intent? = null
    /**
     * Reset to false by each setupSpeechRecognizer and set to true by onResults or the delayed
     * stop, so the delayed stop calls stopListening at most once per session.
     */
    var speechResultsFound = false
    /**
     * Posts the delayed stop; its pending callbacks are cleared on every new non-blank partial
     * result and on detach.
     */
    var checkForUserPauseAndSpeak: Handler = Handler()
    /**
     * True while the idle UI is shown; pauseLottieAnimation sets it and playLottieAnimation clears
     * it, so the listening UI is entered once per session.
     */
    var isStart = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:
    Int) : super(context, attrs, defStyleAttr)

    override fun onCreate() {
        super<FlorisBoard.EventListener>.onCreate()
    }

    override fun onDestroy() {
        super<FlorisBoard.EventListener>.onDestroy()
        Log.d("TAG123", "onDestroy: ")
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super<FlorisBoard.EventListener>.onFinishInputView(finishingInput)
    }

    override fun onStartInputView(instance: EditorInstance, restarting: Boolean) {
        super<FlorisBoard.EventListener>.onStartInputView(instance, restarting)
    }

    override fun onPrimaryClipChanged() {
        super<FlorisBoard.EventListener>.onPrimaryClipChanged()
    }

    override fun onSubtypeChanged(newSubtype: Subtype, doRefreshLayouts: Boolean) {
        super<FlorisBoard.EventListener>.onSubtypeChanged(newSubtype, doRefreshLayouts)
    }

    override fun onUpdateSelection() {
        super<FlorisBoard.EventListener>.onUpdateSelection()
    }

    override fun onApplyThemeAttributes() {
        super<FlorisBoard.EventListener>.onApplyThemeAttributes()
    }

    override fun onInitializeInputUi(uiBinding: FlorisboardBinding) {
        super<FlorisBoard.EventListener>.onInitializeInputUi(uiBinding)
    }

    override fun onThemeUpdated(theme: Theme) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        florisboard?.addEventListener(this)
        themeManager.registerOnThemeUpdatedListener(this)
        heading = findViewById(R.id.heading)
        // The animated mic view is kept in a TimeUtil field rather than in this view, and the
        // other methods here reach it through that field.
        TimeUtil.micLottie = findViewById(R.id.mic_lottie)
        speechButton = findViewById(R.id.speechButton)
        backButton = findViewById(R.id.backButton)
        mainLayout = findViewById(R.id.main_layout_speech)
        cdMic = findViewById(R.id.cdMic)

        // Starts in the idle state; the "Error" argument only selects which log line runs.
        pauseLottieAnimation("Error")

        speechButton?.setOnClickListener { startSpeechOnClick() }
        backButton?.setOnClickListener { cancelSpeechOnClick() }

        TimeUtil.micLottie?.setOnClickListener { stopSpeechOnClick() }

        onApplyThemeAttributes()
    }


    /**
     * Shows the speech button and hides and pauses the animation, which is the idle state. The
     * heading is first set from a string resource and then overwritten by the literal text.
     */
    internal fun pauseLottieAnimation(type: String) {
        isStart = true
        heading?.setText(R.string.tap_to_speak)
        speechButton?.visibility = View.VISIBLE
        TimeUtil.micLottie?.visibility = View.GONE
        TimeUtil.micLottie?.pauseAnimation()
        heading?.text = "Tap to speak"
        if (type == "Error") {
            Log.d("TAG89", "pauseLottieAnimation: Error")
        } else if (type == "Success") {
            Log.d("TAG89", "pauseLottieAnimation: Error")
        }
    }


    /**
     * Hides the speech button and shows and plays the animation. Clearing isStart stops later
     * onRmsChanged calls from running this again.
     */
    internal fun playLottieAnimation() {
        isStart = false
        heading?.setText(R.string.tap_to_speak)
        speechButton?.visibility = View.GONE
        TimeUtil.micLottie?.visibility = View.VISIBLE
        TimeUtil.micLottie?.animate()
        TimeUtil.micLottie?.playAnimation()
        speechButton?.setImageResource(R.drawable.ic_mic_big)
        heading?.text = "Listening..."
    }


    /**
     * Destroys any earlier recognizer before creating a new one, so each tap starts a fresh
     * session. It builds the intent that startSpeechOnClick passes to startListening, using the
     * free-form model, the language from TimeUtil.codeFromKb and partial results.
     */
    private fun setupSpeechRecognizer() {
        Log.d("TAG65", "setupSpeechRecognizer: ")
        TimeUtil.speechRecognizer?.destroy()
        speechResultsFound = false
        TimeUtil.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(florisboard?.themeContext)
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent!!.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechRecognizerIntent!!.putExtra(RecognizerIntent.EXTRA_LANGUAGE, (TimeUtil.codeFromKb))
        speechRecognizerIntent!!.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        TimeUtil.speechRecognizer?.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle) {
            }

            override fun onBeginningOfSpeech() {
            }

            // The first audio level report is used as the sign that listening has begun, and the
            // UI switches to the listening state only while isStart is still true.
            override fun onRmsChanged(rmsdB: Float) {
                if (isStart) {
                    Log.d("TAG54", "onRmsChanged: ")
                    playLottieAnimation()
                }
            }

            override fun onBufferReceived(buffer: ByteArray) {
            }

            override fun onEndOfSpeech() {
            }

            // Any error code returns the panel to the idle state.
            override fun onError(errorCode: Int) {
                Log.d("checkMySpeech", "onError: ")
                pauseLottieAnimation("Error")
            }

            // Commits only the first entry of the result list. Setting speechResultsFound makes a
            // still-pending delayed stop do nothing.
            override fun onResults(results: Bundle) {
                pauseLottieAnimation("Success")
                val data = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                Log.d("setupSpeechRecognizer:", "" + data!![0])
                florisboard?.activeEditorInstance?.commitText(data[0])
                if (!speechResultsFound) {
                    speechResultsFound = true
                }
            }


            // Each non-blank partial result restarts a 2000 ms timer. For example, partials at 0.5
            // s and 1.2 s leave only one stop, due at 3.2 s. Blank or whitespace-only partials do
            // not reset it.
            override fun onPartialResults(partialResults: Bundle) {
                Log.d("checkMySpeech", "onPartialResults: ")
                if (partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!.size > 0 &&
                    partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!![0] != null
                ) {
                    var text = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!![0]
                    if (text?.trim()?.isNotEmpty() == true) {
                        checkForUserPauseAndSpeak.removeCallbacksAndMessages(null)
                        checkForUserPauseAndSpeak.postDelayed(::onPartialResultsDelayed, 2000)
                    }
                }
            }


            override fun onEvent(eventType: Int, params: Bundle) {
                Log.d("checkMySpeech", "onEvent: $eventType")
            }
        })
    }

    // Ends recognition once the speaker has paused after saying something
    private fun onPartialResultsDelayed() {
        // The flag limits this to one stop while no result has arrived.
        if (!speechResultsFound) {
            speechResultsFound = true
            // Ending the session this way lets the recognizer report what it heard through
            // onResults or onError.
            TimeUtil.speechRecognizer?.stopListening()
        }
    }

    /**
     * Any exception from startListening is caught and ignored, and the panel then stays in its
     * idle state.
     */
    private fun startSpeechOnClick() {
        heading?.text = "Tap to speak"
        setupSpeechRecognizer()
        try {
            TimeUtil.speechRecognizer!!.startListening(speechRecognizerIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * Stops listening so the recognizer can deliver its final result through onResults or onError;
     * exceptions are swallowed.
     */
    private fun stopSpeechOnClick() {
        try {
            TimeUtil.speechRecognizer!!.stopListening()
        } catch (e: Exception) {
        }
    }



    //Cancel Speech Text
    private fun cancelSpeechOnClick() {

        // The UI is reset and the recognizer destroyed only if one exists, but the keyboard is
        // shown again in every case.
        if (TimeUtil.speechRecognizer != null) {
            pauseLottieAnimation("Error")
            try {
                TimeUtil.speechRecognizer?.destroy()
            } catch (e: Exception) {
            }
        }
        florisboard?.showActualKeyboard()
    }


    /**
     * Height is forced to exactly desiredMediaKeyboardViewHeight, converted by
     * MimeTypeUtils.toPixelSize; with no input view it falls back to 0f. The width spec is passed
     * through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val inputView = florisboard?.uiBinding?.inputView
        val desiredInputViewHeight = inputView?.desiredMediaKeyboardViewHeight ?: 0f
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MimeTypeUtils.toPixelSize(desiredInputViewHeight), MeasureSpec.EXACTLY),
        )
    }

    /**
     * The pending delayed stop is cancelled before the recognizer is destroyed, so it cannot call
     * stopListening on a destroyed recognizer after detach.
     */
    override fun onDetachedFromWindow() {
        themeManager.unregisterOnThemeUpdatedListener(this)
        florisboard?.removeEventListener(this)
        checkForUserPauseAndSpeak.removeCallbacksAndMessages(null)
        TimeUtil.speechRecognizer?.destroy()
        super.onDetachedFromWindow()
    }

    override fun onWindowShown() { super<FlorisBoard.EventListener>.onWindowShown() }
    override fun onWindowHidden() { super<FlorisBoard.EventListener>.onWindowHidden() }
}
