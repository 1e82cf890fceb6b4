package app.listeners

import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity

/** Click listener picked by kind; kind 7 is SettingsActivity's back button. */
class ImageClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            7 -> (target as SettingsActivity).onBackPressed()
        }
    }
}
