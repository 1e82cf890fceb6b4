package hindi.chat.keyboard.mic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/** Voice typing over the system's speech recognizer; the subclass says what happens at each step. */
abstract class SpeechRecognition(private val context: Context) : RecognitionListener {
    private var recognizer: SpeechRecognizer? = null

    /** Starts listening, then calls [onStarted]. */
    fun listenSpeech(onStarted: () -> Unit) {
        stopListen()
        recognizer = SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(this)
            it.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
        }
        onStarted()
    }

    fun stopListen() {
        recognizer?.destroy()
        recognizer = null
    }

    /** Hands the best match of a result bundle to [onResult]; an empty result hands nothing. */
    fun getResultFromBundle(bundle: Bundle?, translate: Boolean, fromLang: String, toLang: String, onResult: (String) -> Unit) {
        val text = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (!text.isNullOrEmpty()) onResult(text)
    }

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}
}
