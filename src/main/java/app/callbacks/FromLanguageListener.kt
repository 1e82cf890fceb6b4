/*
 * Listener for the camera screen's source-language spinner. On each pick it writes the language
 * code and index to KeyboardState and saves position in tinyDb.
 */
package app.callbacks

import android.view.View
import android.widget.AdapterView
import app.keyboard.settings.KeyboardState
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages
import java.util.ArrayList

class FromLanguageListener(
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

        KeyboardState.sourceLocale =
            languages[activity.spinnerLanguageFrom.selectedItemPosition].code
        KeyboardState.sourceLanguagePosition = activity.spinnerLanguageFrom.selectedItemPosition
        // Saved under the key "from". This step is skipped when tinyDb is null, while
        // KeyboardState is still updated above.
        activity.tinyDb?.putInt("from", position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
