/*
 * Shows one stored translation, read from KeyboardState.translationHistory: the input and output
 * text, plus flags for both languages. Buttons let the user copy, share or speak the output text.
 * The TextToSpeech engine is created on the first speak tap. onInit then registers an
 * icon-switching listener and speaks, or releases the engine if setup failed.
 * KeyboardState.isSpeaking is shared speech state that the buttons check and that back and pause
 * clear.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import databinding.TranslateHistoryBinding
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils

class TranslateHistoryActivity : AppCompatActivity(), TextToSpeech.OnInitListener {
    private val binding: Lazy<TranslateHistoryBinding> =
        lazy { TranslateHistoryBinding.inflate(layoutInflater) }
    private fun getBinding() = binding.value
    private var tts: TextToSpeech? = null
    companion object {
        /**
         * Puts the text on the system clipboard as a plain-text clip and confirms with a short
         * toast.
         */
        fun copyToClipboard(activity: TranslateHistoryActivity, text: String?) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text label", text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        KeyboardState.currentVersion.let {
        }
        // Clears the shared speaking flag before leaving, so the speak buttons start idle on the
        // next visit.
        KeyboardState.isSpeaking = false
        super.onBackPressed()
    }

    override fun onPause() {
        KeyboardState.currentVersion.let {
        }
        super.onPause()
        KeyboardState.isSpeaking = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //switch to saved language
        val tinyDb = TinyDB(this)
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"))

        setContentView(getBinding().root)
        val historyBinding = getBinding()

        // Lets long text scroll inside each TextView instead of being cut off.
        historyBinding.inputTextView.movementMethod = ScrollingMovementMethod()
        historyBinding.outputTextView.movementMethod = ScrollingMovementMethod()

        // This work runs on the main thread, so it may update the views and set listeners.
        CoroutineScope(Dispatchers.Main).launch {

            try {
                // With no stored history the safe calls yield null, and the TextViews show empty
                // text.
                historyBinding.inputTextView.text = KeyboardState.translationHistory?.inputText
                historyBinding.outputTextView.text = KeyboardState.translationHistory?.outputText
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                KeyboardState.translationHistory?.let {
                    // Each position indexes TimeUtil.getList(), and that entry's flag name is
                    // resolved to a drawable id. An index out of range or an unknown name (id 0
                    // makes getDrawable throw) is caught, and both flag images stay unset.
                    val inputpos = it.inputPos
                    val outputpos = it.outputPos
                    val logo = resources.getIdentifier(
                        TimeUtil.getList()[inputpos].flag,
                        "drawable",
                        this@TranslateHistoryActivity.packageName
                    )
                    val logo2 = resources.getIdentifier(
                        TimeUtil.getList()[outputpos].flag,
                        "drawable",
                        this@TranslateHistoryActivity.packageName
                    )
                    (ContextCompat.getDrawable(this@TranslateHistoryActivity, logo)).also {
                        getBinding().inputFlag.setImageDrawable(it)
                    }
                    (ContextCompat.getDrawable(this@TranslateHistoryActivity, logo2)).also {
                        getBinding().outputFlag.setImageDrawable(it)
                    }
                }

            } catch (e: Exception) {

            }

            getBinding().backButton.setOnClickListener {
                finish()
            }



            getBinding().copyButton.setOnClickListener {
                historyBinding.outputTextView.text?.let {
                    copyToClipboard(
                        this@TranslateHistoryActivity,
                        it.toString()
                    )
                }


            }


            getBinding().shareButton.setOnClickListener {
                // Sends the translated text through ACTION_SEND with EXTRA_TEXT,
                // so apps that accept shared text are offered.
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, historyBinding.outputTextView.text)
                sendIntent.type = "text/plain"

                startActivity(sendIntent)
            }
            getBinding().speakButton.setOnClickListener {

                historyBinding.outputTextView.text?.let {
                    // Toggles speech. When idle, the engine is created on first use and speaks once
                    // ready; QUEUE_FLUSH drops anything queued. Otherwise speech is stopped and the
                    // flag is cleared.
                    if (!KeyboardState.isSpeaking) {
                        if (tts == null) {
                            // The first tap only creates the engine; speaking starts in onInit
                            // once the engine reports its status.
                            tts = TextToSpeech(this@TranslateHistoryActivity, this@TranslateHistoryActivity)
                        } else {
                            tts?.speak(historyBinding.outputTextView.text, TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID)
                        }
                    } else {
                        getBinding().speakIcon.visibility =
                            View.GONE
                        getBinding().stopIcon.visibility =
                            View.VISIBLE
                        tts?.stop()
                        KeyboardState.isSpeaking = false
                    }
                }
            }
            // Same toggle as the speak button, sharing one engine and one flag.
            getBinding().listenButton.setOnClickListener {

                historyBinding.outputTextView.text?.let {
                    if (!KeyboardState.isSpeaking) {
                        if (tts == null) {
                            tts = TextToSpeech(this@TranslateHistoryActivity, this@TranslateHistoryActivity)
                        } else {
                            tts?.speak(historyBinding.outputTextView.text, TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID)
                        }
                    } else {
                        getBinding().speakIcon.visibility =
                            View.GONE
                        getBinding().stopIcon.visibility =
                            View.VISIBLE
                        tts?.stop()
                        KeyboardState.isSpeaking = false
                    }
                }

            }
        }
        val mainHandler = Looper.myLooper()?.let {
            Handler(it)
        }
        mainHandler?.post(object : Runnable {
            override fun run() {
            }
        })

    }

    override fun onDestroy() {
        // Releases the engine's resources and drops the reference, so no later call reaches a
        // shut-down engine.
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }

    /**
     * Called once the engine created by a button tap is ready. It registers a listener whose
     * onStart switches the icons through lifecycleScope on Dispatchers.Main, because progress
     * callbacks do not arrive on the main thread.
     */
    override fun onInit(initStatus: Int) {
        try {
            tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    lifecycleScope.launch(Dispatchers.Main)
                    {
                        getBinding().speakIcon.visibility =
                            View.GONE
                        getBinding().stopIcon.visibility =
                            View.VISIBLE
                    }
                }

                override fun onDone(utteranceId: String?) {}
                override fun onError(utteranceId: String?) {
                }
            })
            // On success it speaks the current output text, and QUEUE_FLUSH drops anything already
            // queued. On failure the engine is shut down and set to null, so the next tap creates
            // a new one.
            if (initStatus == TextToSpeech.SUCCESS) {
                tts?.speak(getBinding().outputTextView.text, TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID)
            } else {
                tts?.shutdown()
                tts = null
            }
        } catch (e: Exception) {

        }



    }



}
