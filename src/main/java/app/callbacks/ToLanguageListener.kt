/*
 * Listener for the camera screen's target-language spinner. On each pick it stores the code and
 * index in KeyboardState and saves position under "to". It also rebuilds
 * KeyboardState.defaultVoice from the chosen entry's voice, at high quality, low latency and with
 * no network needed.
 */
package app.callbacks

import android.speech.tts.Voice
import android.view.View
import android.widget.AdapterView
import app.keyboard.settings.KeyboardState
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages
import java.util.ArrayList
import java.util.Locale

class ToLanguageListener(
    val languages: ArrayList<SpeechLanguages>,
    val activity: CameraActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val themeId = KeyboardState.themeId

        // The index comes from spinnerLanguageTo, not from position. For example, picking entry 3
        // stores languages[3].code and sets the position to 3.
        KeyboardState.targetLocale =
            languages[activity.spinnerLanguageTo.selectedItemPosition].code
        KeyboardState.targetLanguagePosition = activity.spinnerLanguageTo.selectedItemPosition
        // This step is skipped when tinyDb is null. The KeyboardState writes above and below still
        // happen.
        activity.tinyDb?.putInt("to", position)

        // When the entry has no voice, the name is null and the default Locale is used.
        KeyboardState.defaultVoice = Voice(
            languages[activity.spinnerLanguageTo.selectedItemPosition].voice?.name,
            languages[activity.spinnerLanguageTo.selectedItemPosition].voice?.locale ?: Locale.getDefault(),
            Voice.QUALITY_HIGH,
            Voice.LATENCY_LOW,
            false,
            null
        )
    }

    /**
     * With nothing selected, the previous target language and voice stay in KeyboardState.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
