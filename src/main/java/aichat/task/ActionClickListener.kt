/*
 * Runs one of three click behaviours chosen by an integer action code, casting the two untyped
 * constructor arguments to the types that code expects. Code 0 marks the fantasy genre as chosen
 * on a recommendation screen, 1 shares a preview's input text, and 2 copies translated text to the
 * clipboard. Callers must pass the matching pair in the matching order, or the cast throws
 * ClassCastException when the click happens.
 */
package aichat.task

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.keyboard.settings.KeyboardUtils
import databinding.FragmentRecommendationBinding
import app.databinding.PreviewBinding
import bindings.TranslateResultBinding
import com.example.chatkeyboardflorishboard.aichat.fragment.RecommendationFragment
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.example.chatkeyboardflorishboard.ui.activity.TranslateResultActivity
import hindi.chat.keyboard.R
import hindi.chat.keyboard.helper.shareText

/**
 * The action code picks the branch; any code other than 0, 1 or 2 makes a click do nothing.
 */
class ActionClickListener(
    val action: Int,
    val primary: Any,
    val secondary: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Select the clicked genre and highlight only its item
                val f = primary as RecommendationFragment
                val b = secondary as FragmentRecommendationBinding
                // The genre always comes from the fantasy label, whichever view this listener is
                // attached to, and is copied into KeyboardUtils.screenName.
                f.genre = b.fantasyText.text.toString()
                KeyboardUtils.screenName = f.genre
                b.suspenseText.setBackgroundResource(R.drawable.dialog_bg2)
                b.thrillerText.setBackgroundResource(R.drawable.dialog_bg2)
                b.fantasyText.setBackgroundResource(R.drawable.bg_selected_item_category)
                b.historicalFictionText.setBackgroundResource(R.drawable.dialog_bg2)
                b.horrorText.setBackgroundResource(R.drawable.dialog_bg2)
                b.mysteryText.setBackgroundResource(R.drawable.dialog_bg2)
                b.romanceText.setBackgroundResource(R.drawable.dialog_bg2)
                b.scienceFictionText.setBackgroundResource(R.drawable.dialog_bg2)
                b.relationshipFictionText.setBackgroundResource(R.drawable.dialog_bg2)
                b.actionAdventureText.setBackgroundResource(R.drawable.dialog_bg2)
            }

            1 -> {
                val a = primary as PreviewActivity
                val b = secondary as PreviewBinding
                a.shareText(b.inputText.text.toString())
            }

            // Here the argument order is reversed from the other branches: binding first, activity
            // second.
            2 -> {
                val b = primary as TranslateResultBinding
                val a = secondary as TranslateResultActivity

                // Copy the translated text to the clipboard
                val text = b.tvTarget.text.toString()
                // An empty result only shows a toast and leaves the clipboard untouched, while
                // text made only of whitespace still counts as content and is copied.
                if (text.length == 0) {
                    Toast.makeText(a, "No Text Found", Toast.LENGTH_SHORT).show()
                } else {
                    val systemService = a.getSystemService(Context.CLIPBOARD_SERVICE)
                    (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text label", text))
                    Toast.makeText(a, "Text Copied", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }
}
