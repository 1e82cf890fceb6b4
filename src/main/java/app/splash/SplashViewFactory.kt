package app.splash

import aichat.task.DialogClickListener
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import com.example.chatkeyboardflorishboard.R
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity

/**
 * Supplies a value on demand for [target]; [index] selects which one.
 */
class SplashViewFactory(
    private val target: Any?,
    private val index: Int,
) : () -> Any? {

    /**
     * The cast on target must match index. A mismatched pair throws ClassCastException.
     * AiChatFragment constructs index 1 (its report dialog) and SplashProgressAnimator index 0; the
     * first commit merged more library lambdas and lazies of screens that no file asks for into
     * this class.
     */
    override fun invoke(): Any? {
        val target = target
        when (index) {
            // Index 0 is the progress bar that SplashProgressAnimator resolves lazily.
            0 -> return (target as PHSplashActivity).findViewById<ProgressBar>(R.id.native_splash_progress)
            1 -> {
                val fragment = target as AiChatFragment
                // No parent is given, so the inflated root gets no parent layout params; the
                // dialog hosts it instead.
                val view = fragment.layoutInflater.inflate(R.layout.report_dialog, null)
                val dialog = AlertDialog.Builder(fragment.context).setView(view).create()
                fragment.optionsDialog = dialog
                if (dialog != null) {
                    // Color 0 gives the window a transparent background, so only the inflated
                    // layout's own background shows.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                }
                // The dialog is read back from the fragment field, so show() acts on the instance
                // stored there.
                val shownDialog: Dialog? = fragment.optionsDialog
                shownDialog?.show()
                val layout = view.findViewById<ConstraintLayout>(R.id.btnSubmit)
                val bar = view.findViewById<ProgressBar>(R.id.loadingBar)
                val group = view.findViewById<RadioGroup>(R.id.radioGroup)
                layout.setOnClickListener(DialogClickListener(fragment, group, view, layout, bar, 0))
                // This index returns Unit, so callers use it only for its side effects.
                return Unit
            }
            else -> return null
        }
    }
}
