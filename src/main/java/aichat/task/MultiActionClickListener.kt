package aichat.task

import android.view.View
import app.keyboard.settings.startActivityNoHistory
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import hindi.chat.keyboard.util.PhUtils

/** Click listener picked by kind: 7 the try-out screen's home button, 8 SettingsActivity's share row. */
class MultiActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            7 -> (target as PreviewActivity).startActivityNoHistory(MainActivity::class.java)
            8 -> PhUtils.shareMyApp(target as SettingsActivity)
        }
    }
}
