/*
 * Shows a toast on the crop screen with the save_success or save_failed string, chosen by the
 * saved flag.
 */
package app.callbacks

import app.keyboard.settings.*
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity

fun showSaveResult(saved: Boolean, cropActivity: CropDetailActivity) {
    val message = if (saved) {
        cropActivity.resources.getString(R.string.save_success)
    } else {
        cropActivity.resources.getString(R.string.save_failed)
    }

    cropActivity.showToast(message)
}
