/*
 * Shows two texts read from shared KeyboardState in scrollable, non-focusable views, and wires
 * click listeners for its buttons. onCreate sets up the views and listeners, saves the shared
 * history record, and then schedules the TextToSpeech engine to be built on the next loop turn.
 * onInit attaches a progress listener once the engine reports back. The tts field is the one
 * engine shared by onPause, onBackPressed and onDestroy, which stop speech or shut it down.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import bindings.TranslateResultBinding
import app.callbacks.TranslateClickListener
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import aichat.task.ActionClickListener
import listeners.ResultActivityClickListener
import listeners.ResultViewClickListener
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils

class TranslateResultActivity : AppCompatActivity(),TextToSpeech.OnInitListener {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Null until the posted Runnable builds it, and null again after onDestroy; every use checks
     * for null first.
     */
    var tts: TextToSpeech? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { TranslateResultBinding.inflate(layoutInflater) }
     override fun onBackPressed() {
        super.onBackPressed()
        // Any speech still playing is stopped when leaving by back; onPause does the same on other
        // ways out.
        if (tts != null) {
            if (tts!!.isSpeaking) {
                tts!!.stop()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tinyDB = TinyDB(this)
        // The language saved under key "J" is applied before binding is first touched, so the
        // layout is inflated after it.
        KeyboardUtils.setAppLanguage(this, tinyDB.getString("J"))

        setContentView(binding.root)
        // ScrollingMovementMethod lets each text scroll inside its own view.
        binding.tvSource.movementMethod = ScrollingMovementMethod()
        binding.tvTarget.movementMethod = ScrollingMovementMethod()
        // Each icon is replaced only when the matching theme resource is set; otherwise the
        // layout's own image stays.
        KeyboardState.themeId?.let {
            binding.ivSourceCross.setImageResource(it)
        }
        KeyboardState.themeResId?.let {
            binding.ivTargetCross.setImageResource(it)
        }
        binding.tvSource.text = KeyboardState.targetText
        binding.tvTarget.text = KeyboardState.sourceText
        binding.tvTarget.isFocusable = false
        binding.tvSource.isFocusable = false
        try {
            // While the pane has focus, the parent is told not to intercept touches, so the pane
            // scrolls itself. A scroll action lets the parent intercept again and is consumed.
            // Returning false leaves normal touch handling in place.
            binding.tvTarget.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (binding.tvTarget.hasFocus()) {
                        v?.parent?.requestDisallowInterceptTouchEvent(true)
                        when (event?.action?.and(MotionEvent.ACTION_MASK)) {
                            MotionEvent.ACTION_SCROLL -> {
                                v?.parent?.requestDisallowInterceptTouchEvent(false)
                                return true
                            }

                            else -> return false
                        }
                    }
                    return false
                }
            })
        } catch (_: Exception) {
        }
        try {
            binding.tvSource.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (binding.tvSource.hasFocus()) {
                        v!!.parent.requestDisallowInterceptTouchEvent(true)
                        when (event!!.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_SCROLL -> {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                                return true
                            }

                            else -> return false
                        }
                    }
                    return false
                }
            })
        } catch (_: Exception) {
        }
        // Posting the construction to the current looper defers it until onCreate has returned.
        // This activity is also the OnInitListener, so onInit follows when the engine is ready.
        Handler(Looper.myLooper()!!).post(Runnable { tts = TextToSpeech(this, this) })
        binding.micTranslated.setOnClickListener(
            TranslateClickListener(
                this,
                binding
            )
        )
        binding.adFrameLayout.setOnClickListener(
            ResultViewClickListener(
                1,
                binding,
                this
            )
        )
        binding.copyTranslated.setOnClickListener(
            ActionClickListener(
                2,
                binding,
                this
            )
        )
        binding.btListen.setOnClickListener(ResultActivityClickListener(this, 6))

            // The shared history record is stored only when both texts are non-null and at least
            // one is non-empty. For example, input "" with output "hola" is saved, while both
            // empty is skipped. Any failure while saving is ignored.
            try {
            val chatModel = KeyboardState.historyStore
            if (chatModel?.inputText != null && chatModel.outputText != null) {
                if (chatModel.inputText!!.isNotEmpty()) {
                    TimeUtil.getDatabase(this).accessDao().addHistory(chatModel)
                } else if (chatModel.outputText!!.isNotEmpty()) {
                    TimeUtil.getDatabase(this).accessDao().addHistory(chatModel)
                }
            }
        } catch (e: Exception) {
            // No operation, error is ignored
        }
            PhUtils.onHappyMoment(this)
    }

    override fun onPause() {
        super.onPause()
        if (tts != null) {
            if (tts!!.isSpeaking) {
                tts!!.stop()
            }
        }
    }

    override fun onDestroy() {
        // Shutting down releases the engine, and clearing the field keeps later null checks from
        // reaching a shut-down instance.
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }

    /**
     * Only onStart changes the screen: it hides ivSpeak and shows micTranslated.
     */
    override fun onInit(status: Int) {
        this.tts?.setOnUtteranceProgressListener(object :
            UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                // Progress callbacks can arrive off the main thread, so the view changes are
                // launched on Dispatchers.Main within the activity's lifecycle scope.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.ivSpeak.visibility = View.GONE
                    binding.micTranslated.visibility = View.VISIBLE
                }
            }

            override fun onDone(utteranceId: String?) {}

            override fun onError(utteranceId: String?) {}
        })
    }
}
