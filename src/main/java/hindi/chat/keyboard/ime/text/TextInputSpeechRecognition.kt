package hindi.chat.keyboard.ime.text

import android.content.Context
import android.os.Bundle
import hindi.chat.keyboard.mic.SpeechRecognition

/**
 * Speech recognition callback handler that commits recognized text to the active IME editor.
 *
 * Responsibilities:
 * - Stop the recognition service at the end of speech and on errors.
 * - Pass recognition bundles on with the keyboard's translation preference and commit
 *   the resulting text to the editor.
 */
class TextInputSpeechRecognition(
    private val textInputManager: TextInputManager,
    context: Context,
) : SpeechRecognition(context) {

    override fun onBeginningOfSpeech() {
        // no-op
    }

    override fun onEndOfSpeech() {
        // Stops the recognition service once speech ends; nothing happens when no
        // speechRecognition is set.
        textInputManager.speechRecognition?.stopListen()
    }

    override fun onError(errorCode: Int) {
        // Errors end the session the same way, and the error code is not inspected.
        textInputManager.speechRecognition?.stopListen()
    }

    override fun onResults(bundle: Bundle?) {
        // Passes the translation preference with the fixed codes "en" and "mr"; the resulting text
        // returns through the callback.
        textInputManager.speechRecognition?.getResultFromBundle(bundle,
            textInputManager.prefs.keyboard.translation,
            "en",
            "mr",
            { commitRecognizedText(textInputManager, it) }
        )
    }

    companion object {
        /**
         * Commit the recognized text to the active editor.
         */
        @JvmStatic
        fun commitRecognizedText(textInputManager: TextInputManager, text: String) {
            // Does nothing when there is no florisboard or no active editor.
            textInputManager.florisboard?.activeEditorInstance?.commitText(text)
        }
    }
}
