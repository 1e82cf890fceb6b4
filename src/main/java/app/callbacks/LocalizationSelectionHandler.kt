/*
 * Stores the language and position chosen on LocalizationActivity, first clearing the first-time
 * flag if it is set.
 */
package app.callbacks

import com.example.chatkeyboardflorishboard.ui.activity.LocalizationActivity

class LocalizationSelectionHandler(val activity: LocalizationActivity) : (String, String) -> Unit {
    override operator fun invoke(it: String, pos: String) {
        // A null tinyDB skips this, but the selection below is still stored.
        if (activity.tinyDB?.getBoolean("Is_Loc_First_Time") == true) {
            activity.tinyDB?.putBoolean("Is_Loc_First_Time", false)
        }
        activity.selectedLanguage = it
        activity.selectedPosition = pos
    }
}
