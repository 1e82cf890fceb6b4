/*
 * Handles callbacks from the premium dialog, which is held in a shared ObjectRef. Both goPremium
 * and a close while the dialog is showing dismiss it, clear the reference and dismiss the board's
 * transparent popup. goPremium also launches SplashActivity from the text input's context.
 */
package hindi.chat.keyboard.ime.core

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.example.chatkeyboardflorishboard.ui.activity.SplashActivity
import hindi.chat.keyboard.update.keyboardUi.PremiumDialogPopoUp
import hindi.chat.keyboard.util.TimeUtil
import kotlin.jvm.internal.Ref

class ShowPremiumCustomDialogListener(
    private val premiumDialogPopoUp: Ref.ObjectRef<PremiumDialogPopoUp?>,
    private val board: FlorisBoard
) : PremiumDialogPopoUp.onSettingOpenCloseListener {

    override fun goPremium() {
        // The !! throws if the reference is already cleared, so this must run while the dialog is
        // still held.
        premiumDialogPopoUp.element!!.dismiss()
        premiumDialogPopoUp.element = null
        if (board.transparentPopUpView != null) {
            board.transparentPopUpView?.dismiss()
        }
        TimeUtil.outSideLayoutItem =
            "Premium"
        val context =
            board.uiBinding!!.text.textInput.context
        val intent = Intent(context, SplashActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the input view's context is not
        // an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        board.uiBinding!!.text.textInput.context.startActivity(intent)

    }

    override fun onKeyboardOpen(value: Int) = Unit

    override fun onKeyboardClose(view: LottieAnimationView, layout: ConstraintLayout) {
        // The !! throws once the reference has been cleared, so a second close after a dismiss
        // fails here.
        if (premiumDialogPopoUp.element!!.isShowing) {
            premiumDialogPopoUp.element?.dismiss()
            premiumDialogPopoUp.element = null
            if (board.transparentPopUpView != null) {
                board.transparentPopUpView?.dismiss()
            }
        }
    }
}
