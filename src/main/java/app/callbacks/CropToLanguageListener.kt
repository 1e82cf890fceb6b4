package app.callbacks

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.speech.tts.Voice
import app.databinding.LanguageViews
import app.keyboard.settings.KeyboardState
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages
import java.util.ArrayList
import java.util.Locale

class CropToLanguageListener(
    val languages: ArrayList<SpeechLanguages>,
    val parent: LanguageViews
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parentView: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {

        // targetLanguagePosition is first set to position and then overwritten with the spinner's
        // selectedItemPosition, so the later value is kept.
        KeyboardState.targetLanguagePosition = position
        val selected =
            languages[parent.toSpinner.selectedItemPosition].code
        KeyboardState.targetLocale = selected
        KeyboardState.targetLanguagePosition = parent.toSpinner.selectedItemPosition
        Log.d("TAG67", " Postito To crop =>: " + KeyboardState.targetLanguagePosition)
        // With no voice, the name is null and the default Locale is used.
        KeyboardState.defaultVoice = Voice(
            languages[parent.toSpinner.selectedItemPosition].voice?.name,
            languages[parent.toSpinner.selectedItemPosition].voice?.locale ?: Locale.getDefault(),
            Voice.QUALITY_HIGH,
            Voice.LATENCY_LOW,
            false,
            null
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
