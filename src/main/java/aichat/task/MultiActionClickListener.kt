package aichat.task

import android.view.View
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.history.HistoryActivity

/** Click listener whose kind picks the branch; target must be the type that branch casts to. */
class MultiActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // MainActivity's history button.
            6 -> startActivityInNewTask(target as MainActivity, HistoryActivity::class.java)
        }
    }
}
