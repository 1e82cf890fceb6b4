package aichat.task

import android.view.View
import app.keyboard.settings.startActivityInNewTask
import app.keyboard.settings.startActivityNoHistory
import com.example.chatkeyboardflorishboard.aichat.fragment.GrammarFragment
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import com.example.chatkeyboardflorishboard.ui.activity.history.HistoryActivity
import hindi.chat.keyboard.util.PhUtils

/**
 * Click listener whose kind picks the branch; target must be the type that branch casts to: 1 the
 * grammar screen's back button (like its sibling AI screens'), 4 the camera screen's target-language
 * box, 6 home's history button, 7 the try-out screen's home button, 8 SettingsActivity's share row.
 */
class MultiActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as GrammarFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            4 -> (target as CameraActivity).spinnerLanguageTo.performClick()
            6 -> startActivityInNewTask(target as MainActivity, HistoryActivity::class.java)
            7 -> (target as PreviewActivity).startActivityNoHistory(MainActivity::class.java)
            8 -> PhUtils.shareMyApp(target as SettingsActivity)
        }
    }
}
