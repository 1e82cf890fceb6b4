package listeners

import android.view.View
import android.widget.Toast
import app.keyboard.settings.LanguageUtils
import bindings.TranslateResultBinding
import com.example.chatkeyboardflorishboard.ui.activity.TranslateResultActivity

/** Kind 1 on the result screen: shares the translation, as the history screen's share button does. */
class ResultViewClickListener(val kind: Int, val binding: TranslateResultBinding, val activity: TranslateResultActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val text = binding.tvTarget.text.toString()
        if (text.isEmpty()) {
            Toast.makeText(activity, "No Text Found", Toast.LENGTH_SHORT).show()
        } else {
            LanguageUtils.shareText(activity, text)
        }
    }
}
