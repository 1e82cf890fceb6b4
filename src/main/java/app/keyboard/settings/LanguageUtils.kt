/*
 * Holds language helpers: a fixed whitelist check of locale codes, sharing text with an appended
 * app link through a chooser, and speaking text through a TextToSpeech the caller supplies.
 */
package app.keyboard.settings

import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import hindi.chat.keyboard.util.PhUtils

object LanguageUtils {

    val DEFAULT_INDEX = 0

    /**
     * Only exact codes with an underscore and region match, so "en" or "en-US" return false.
     */
    fun isSupportedLanguage(languageType: String): Boolean {
        Log.d("TAGLang", "checkAvailableLanguages: $languageType")
        return when (languageType) {
            "zh_CN", "zh_TW", "en_US", "es_ES", "fr_FR", "de_DE",
            "it_IT", "ja_JP", "ko_KR", "cy_GB", "en_GB", "ur_PK", "bn_BD", "hi_IN" -> true

            else -> false
        }
    }

    fun shareText(activity: Activity, text: String) {
        PhUtils.ignoreNextAppStart()
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)

        // The text and the app link are joined into one message; the margin of the template lines
        // is trimmed.
        val shareBody = ("\n            " +
                "$text \n\n\nHi i translated text using Translator Keyboard. App link \n" +
                "https://play.google.com/store/apps/details?id=com.chat.translator.keyboard.translate.language    \n            ")
            .trimIndent()
        // This second EXTRA_TEXT replaces the first one, so only shareBody is sent.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        activity.startActivity(
            Intent.createChooser(
                sharingIntent,
                ""
            )
        )
    }


    fun speakText(wordToSpeak: String, tts: TextToSpeech) {
        Log.d("TAG6", "textToSpeech: $wordToSpeak")
        // QUEUE_FLUSH drops any speech that is playing or queued, and the text itself serves as
        // the utterance id.
        tts.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null, wordToSpeak)
    }


    init {
        // The progress listener is created but never attached to a TextToSpeech instance.
        object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String?) {
            }

            override fun onError(utteranceId: String?) {
            }

            override fun onStart(utteranceId: String?) {
            }
        }
    }

}
