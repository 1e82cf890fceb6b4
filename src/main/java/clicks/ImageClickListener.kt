package clicks

import android.app.Dialog
import android.view.View
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen

/** Click listener whose kind picks the branch; target must be the type that branch casts to. */
class ImageClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // MainActivity's translate button.
            4 -> startActivityInNewTask(target as MainActivity, TranslateScreen::class.java)
            // "Later" on MainActivity's feedback dialog.
            5 -> (target as Dialog).dismiss()
        }
    }
}
