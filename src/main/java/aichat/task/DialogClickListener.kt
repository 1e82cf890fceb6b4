package aichat.task

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.keyboard.settings.showToast
import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import hindi.chat.keyboard.helper.isInternetAvailable

/**
 * type 0 expects an AiChatFragment, a RadioGroup, a ConstraintLayout and a ProgressBar. (The first
 * commit also merged the tone popup's "Informal" click into this class as another type; no file of
 * the app constructs it.)
 */
class DialogClickListener(
    val owner: Any,
    val arg: Any,
    val view: View,
    val container: ViewGroup?,
    val target: Any?,
    val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                val f = owner as AiChatFragment
                val r = arg as RadioGroup
                val b = container as ConstraintLayout
                val p = target as ProgressBar
                if (f.activity?.isInternetAvailable() == true) {
                    val selectedId = r.checkedRadioButtonId

                    // RadioGroup reports -1 when no button is checked.
                    if (selectedId != -1) {  // Check if an option is selected
                        // The lookup searches view, so the checked button must sit inside it.
                        val selectedRadioButton =
                            view.findViewById<RadioButton>(selectedId)
                        val selectedOption = selectedRadioButton.text.toString()
                        Log.d("TAGMC", "reportDialog: $selectedOption")
                        // INVISIBLE keeps the form's layout space while the progress bar shows.
                        b.visibility = View.INVISIBLE
                        p.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(f.context, "Please select an option", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    f.activity!!.showToast("Please turn on your internet connection")
                }
            }

        }
    }
}
