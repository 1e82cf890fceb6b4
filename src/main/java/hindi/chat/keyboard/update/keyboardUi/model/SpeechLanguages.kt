/*
 * Groups a speech language's name, code, country and flag text with an optional, nullable
 * text-to-speech Voice.
 */
package hindi.chat.keyboard.update.keyboardUi.model

import android.speech.tts.Voice

data class SpeechLanguages(
    val name: String,
    val code: String,
    val country: String,
    val flag: String,
    val voice: Voice?,
    val flagUniCode: String="",
)
