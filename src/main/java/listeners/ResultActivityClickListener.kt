package listeners

import android.view.View
import app.callbacks.TranslateClickListener
import com.example.chatkeyboardflorishboard.ui.activity.TranslateResultActivity

/** The result screen's listen button (kind 6): speaks the translation like its speaker button. */
class ResultActivityClickListener(val activity: TranslateResultActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        TranslateClickListener(activity, activity.binding).onClick(view)
    }
}
