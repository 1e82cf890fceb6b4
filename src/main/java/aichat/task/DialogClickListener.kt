package aichat.task

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ActionRunnable
import app.chat.ChatState
import app.keyboard.settings.showToast
import bindings.TonePopupBinding
import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import hindi.chat.keyboard.R
import hindi.chat.keyboard.helper.isInternetAvailable

/**
 * type 0 expects an AiChatFragment, a RadioGroup, a ConstraintLayout and a ProgressBar; any other
 * type expects the tone popup's binding, a Context, a TextView, a LinearLayout and a PopupWindow.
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
                if (f.mContext?.isInternetAvailable() == true) {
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
                    f.mContext!!.showToast("Please turn on your internet connection")
                }
            }

            else -> {
                val b = owner as TonePopupBinding
                val c = arg as Context
                val t = view as TextView
                val l = container as LinearLayout
                val p = target as PopupWindow
                // The tone is always set to "Informal", whichever view was clicked.
                ChatState.tone = "Informal"
                b.v.text =  c.resources.getString(R.string.informal_tone)
                // A null theme resolves the colour without theme attributes.
                t.setTextColor(
                    c.resources.getColor(
                        R.color.blue,
                        null
                    )
                )
                t.setTypeface(null, Typeface.BOLD)
                l.setBackgroundDrawable(
                    c.resources.getDrawable(
                        R.drawable.ai_chat_bg
                    )
                )
                // Close the popup shortly after the selection is shown
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(p, 0), 300)
            }
        }
    }
}
