/*
 * Listener for the crop screen's source-language spinner. On each selection it stores the chosen
 * language's code and index in KeyboardState.
 */
package app.callbacks

import android.util.Log
import android.view.View
import android.widget.AdapterView
import app.databinding.LanguageViews
import app.keyboard.settings.KeyboardState
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages
import java.util.ArrayList

class CropFromLanguageListener(
    val languages: ArrayList<SpeechLanguages>,
    val parent: LanguageViews
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parentView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // sourceLanguagePosition is first set to position and then overwritten with the spinner's
        // selectedItemPosition, so the later value is kept.
        KeyboardState.sourceLanguagePosition = position
        // The index comes from parent.fromSpinner, not from position. The two match when this
        // listener is attached to that spinner. An index past the end of languages throws.
        val selected =
            languages[parent.fromSpinner.selectedItemPosition].code
        KeyboardState.sourceLocale = selected

        KeyboardState.sourceLanguagePosition = parent.fromSpinner.selectedItemPosition
        Log.d("TAG67", " Postito From crop =>: " + KeyboardState.sourceLanguagePosition)
    }

    /**
     * Clearing the selection leaves the last stored source locale and position as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
