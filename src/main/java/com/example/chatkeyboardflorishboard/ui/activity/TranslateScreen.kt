/*
 * Runs the text translation screen, where two spinners over one language list pick the from and to
 * languages. onCreate wires the buttons to helper listeners and posts restore work.
 * onTranslateViewClick checks the input and free count, saves the spinner positions, disables the
 * button and calls TranslationHelper, whose result goes to HistoryUpdater. onTranslationResult
 * re-enables the button and charges one free translation to non-purchasers. It then fills
 * KeyboardState and its historyStore before opening the result screen. KeyboardState's texts and
 * flags are shared with other screens.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import aichat.binding.TranslateBinding
import aichat.task.ActionClickListener3
import aichat.task.ActionInvoker
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import app.callbacks.ButtonClickListener
import app.callbacks.HistoryUpdater
import app.callbacks.MultiActionLambda
import app.callbacks.NameMapSupplier
import app.callbacks.TranslateClickListener2
import app.callbacks.TranslateLoadRunnable
import app.callbacks.TranslateResetRunnable
import app.chat.ActionRunnable
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.copyToClipboard
import app.keyboard.settings.LanguageUtils
import com.example.chatkeyboardflorishboard.adapter.LanguageAdapter
import hindi.chat.keyboard.translation.TranslationHelper
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.max

/**
 * Text translation: pick the languages, type, translate. The result opens in TranslateResultActivity,
 * which saves it to the history. Each translation while unpaid uses one of remaining_translation_count;
 * with none left the premium offering opens instead.
 */
class TranslateScreen : AppCompatActivity(), KoinComponent {
    /**
     * Lazy, so it is inflated on its first read in onCreate's setContentView, after the app
     * language has been applied.
     */
    val binding by lazy { createViewBinding(this) }
    private val translationHelper: TranslationHelper by inject()
    val languages = TimeUtil.getList()
    /**
     * Set at the top of onCreate. The companion functions read it, so none of them may run before
     * onCreate.
     */
    lateinit var tinyDb: TinyDB
    var tts: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinyDb = TinyDB(this)
        // The language is set before binding is first read below, so the layout inflates with it.
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"))
        setContentView(binding.root)
        // One adapter over the same list serves both spinners.
        val adapter = LanguageAdapter(this, languages)
        binding.fromSpinner.adapter = adapter
        binding.toSpinner.adapter = adapter
        binding.fromLanguage.setOnClickListener(ActionClickListener3(this, 6))
        binding.toLanguage.setOnClickListener(TranslateClickListener2(this, 1))
        binding.swapButton.setOnClickListener(TranslateClickListener2(this, 0))
        binding.translateButton.setOnClickListener(ButtonClickListener(this, 7))
        binding.speakButton.setOnClickListener { ActionInvoker(2, this, binding).invoke() }
        binding.shareButton.setOnClickListener { NameMapSupplier(0, binding, this).invoke() }
        binding.copyButton.setOnClickListener {
            val text = binding.inputText.text.toString()
            // Unlike translate, this checks the untrimmed text, so spaces alone are still copied.
            if (text.isEmpty()) {
                Toast.makeText(this, "Input Field is Empty", Toast.LENGTH_SHORT).show()
            } else {
                copyToClipboard(this, text)
            }
        }
        val textReceiver = MultiActionLambda(this, 1)
        // Each edit passes the whole current text, not just the change.
        binding.inputText.doAfterTextChanged { textReceiver.invoke(it.toString()) }
        tts = TextToSpeech(this) { }
        // Posted, so the saved languages are applied after the views have restored their own state.
        val handler = Handler(Looper.getMainLooper())
        // Posted runnables run in order: ActionRunnable first, then TranslateLoadRunnable.
        handler.post(ActionRunnable(this, 3))
        handler.post(TranslateLoadRunnable())
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not only the first, so it runs each time the screen returns to
        // the foreground.
        Handler(Looper.getMainLooper()).post(TranslateResetRunnable())
    }

    override fun onDestroy() {
        tts?.shutdown()
        super.onDestroy()
    }

    companion object {
        /** Stored spinner positions; a stored 0 reads as unset, as in the keyboard's translate bar. */
        private const val FROM_KEY = "fromk"
        private const val TO_KEY = "tok"

        /**
         * This is the lazy binding's factory, called once on the first read of binding.
         */
        @JvmStatic
        fun createViewBinding(screen: TranslateScreen): TranslateBinding = TranslateBinding.inflate(screen.layoutInflater)

        @JvmStatic
        fun openFromLanguageSpinner(screen: TranslateScreen, view: View) {
            screen.binding.fromSpinner.performClick()
        }

        @JvmStatic
        fun openToLanguageSpinner(screen: TranslateScreen, view: View) {
            screen.binding.toSpinner.performClick()
        }

        /** Both positions are read before either is set, so the swap keeps the old values. */
        @JvmStatic
        fun switchLanguages(screen: TranslateScreen, view: View) {
            // For example, from at 3 and to at 7 gives from 7 and to 3. Without the saved value,
            // both would end at 7.
            val from = screen.binding.fromSpinner.selectedItemPosition
            screen.binding.fromSpinner.setSelection(screen.binding.toSpinner.selectedItemPosition)
            screen.binding.toSpinner.setSelection(from)
        }

        /** Keeps the typed text for the process, so a new screen starts with it (restoreState). */
        @JvmStatic
        fun onTextReceived(screen: TranslateScreen, text: String) {
            KeyboardState.targetText = text
        }

        /** The last languages (English and Spanish at first) and the last typed text come back. */
        @JvmStatic
        fun restoreState(screen: TranslateScreen) {
            val from = screen.tinyDb.getInt(FROM_KEY)
            val to = screen.tinyDb.getInt(TO_KEY)
            // For example, stored 0 and 0 give positions 19 and 75, while stored 4 and 12 restore
            // as 4 and 12.
            screen.binding.fromSpinner.setSelection(if (from == 0) 19 else from)
            screen.binding.toSpinner.setSelection(if (to == 0) 75 else to)
            // Text already in the field, as after the views restore their own state, is not
            // overwritten by the kept text.
            if (screen.binding.inputText.text.isEmpty()) screen.binding.inputText.setText(KeyboardState.targetText)
        }

        @JvmStatic
        fun resetTranslationFlag() {
            // Clears only isTranslating; resetTranslationFlags also clears isSharing.
            KeyboardState.isTranslating = false
        }

        @JvmStatic
        fun resetTranslationFlags() {
            KeyboardState.isTranslating = false
            KeyboardState.isSharing = false
        }

        /** isTranslating tells the offering's no-attempts screen to come back here. */
        @JvmStatic
        fun showPremiumOffering(screen: TranslateScreen, view: View?) {
            KeyboardState.isTranslating = true
            PhUtils.showPremiumOffering(screen, "translator")
        }

        @JvmStatic
        fun onTranslateViewClick(screen: TranslateScreen, view: View) {
            // Trimmed, so whitespace-only input counts as empty and never reaches the quota check.
            val text = screen.binding.inputText.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(screen, "Input Field is Empty", Toast.LENGTH_SHORT).show()
                return
            }
            // Purchasers always translate; others only while a free translation is left.
            if (!PhUtils.hasActivePurchase() && screen.tinyDb.getLong("remaining_translation_count") <= 0L) {
                showPremiumOffering(screen, view)
                return
            }
            val from = screen.binding.fromSpinner.selectedItemPosition
            val to = screen.binding.toSpinner.selectedItemPosition
            // Positions are saved before the request, so they persist even if the translation
            // fails.
            screen.tinyDb.putInt(FROM_KEY, from)
            screen.tinyDb.putInt(TO_KEY, to)
            screen.binding.loadingView.visibility = View.VISIBLE
            // Stays disabled until onTranslationResult re-enables it, which keeps a second tap
            // from starting another request meanwhile.
            screen.binding.translateButton.isEnabled = false
            val onResult = HistoryUpdater(screen, 0)
            // Arguments are the text, then the to entry's code, then the from entry's code.
            screen.translationHelper.translateText(text, screen.languages[to].code, screen.languages[from].code) {
                onResult.invoke(it)
            }
        }

        /** An empty result is a failed request: nothing is counted or saved. */
        @JvmStatic
        fun onTranslationResult(screen: TranslateScreen, result: String) {
            screen.binding.loadingView.visibility = View.GONE
            screen.binding.translateButton.isEnabled = true
            if (result.isEmpty()) {
                Toast.makeText(screen, "server error", Toast.LENGTH_SHORT).show()
                return
            }
            // Purchase status is read again here. For example, 3 left becomes 2, and 0 stays 0
            // because max clamps the decrement.
            if (!PhUtils.hasActivePurchase()) {
                val remaining = screen.tinyDb.getLong("remaining_translation_count")
                screen.tinyDb.putLong("remaining_translation_count", max(0L, remaining - 1L))
            }
            // Positions and input are read from the views at result time, not captured when the
            // request was made.
            val from = screen.binding.fromSpinner.selectedItemPosition
            val to = screen.binding.toSpinner.selectedItemPosition
            val input = screen.binding.inputText.text.toString().trim()
            // TranslateResultActivity shows targetText as the source and sourceText as the translation.
            KeyboardState.targetText = input
            KeyboardState.sourceText = result
            // The voice, name and locale all come from the to spinner's entry.
            KeyboardState.selectedVoice = screen.languages[to].voice
            KeyboardState.historyStore.apply {
                inputText = input
                outputText = result
                inputPos = from
                outputPos = to
                name = screen.languages[to].name
                locale = screen.languages[to].code
            }
            // Started only after KeyboardState and historyStore are filled, since the result
            // screen reads KeyboardState.
            screen.startActivity(Intent(screen, TranslateResultActivity::class.java))
        }

        @JvmStatic
        fun speakInputText(binding: TranslateBinding, screen: TranslateScreen): Any {
            val text = binding.inputText.text.toString()
            // The voice comes from the from spinner's entry. An entry with no voice gets the
            // not-supported toast.
            val voice = screen.languages[binding.fromSpinner.selectedItemPosition].voice
            if (text.isEmpty()) {
                Toast.makeText(screen, "No Text To Speak", Toast.LENGTH_SHORT).show()
            } else if (voice == null) {
                Toast.makeText(screen, "Language Not Supported", Toast.LENGTH_SHORT).show()
            } else {
                // If tts is null, nothing is spoken and no message appears.
                screen.tts?.let {
                    it.voice = voice
                    LanguageUtils.speakText(text, it)
                }
            }
            // Always returns Unit, whichever branch ran.
            return Unit
        }

        @JvmStatic
        fun shareInputText(binding: TranslateBinding, screen: TranslateScreen): Any {
            val text = binding.inputText.text.toString()
            if (text.isEmpty()) {
                Toast.makeText(screen, "Input Field is Empty", Toast.LENGTH_SHORT).show()
            } else {
                // isSharing is set before the share opens, and resetTranslationFlags clears it
                // later.
                KeyboardState.isSharing = true
                LanguageUtils.shareText(screen, text)
            }
            return Unit
        }
    }
}
