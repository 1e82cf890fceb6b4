/*
 * A PopupWindow built around a given root view that offers premium and shows how many free AI
 * attempts remain. The init block sets the content, stores "isShownPremium" as true, computes the
 * remaining attempts, and wires the close and continue buttons to the listener. Button clicks do
 * nothing until a listener has been set.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import hindi.chat.keyboard.AppResources
import hindi.chat.keyboard.util.PhUtils

class PremiumDialogPopoUp(var rootView: View, var mContext: Context) :
    PopupWindow() {
    /**
     * While this is null, both button handlers do nothing.
     */
    var openCloseListener: onSettingOpenCloseListener? = null
    private var tinyDb: TinyDB? = null
    interface onSettingOpenCloseListener {
        fun onKeyboardClose(loadingAnim: LottieAnimationView, rlYourMain: ConstraintLayout)
        fun onKeyboardOpen(totalHeight: Int)
        fun goPremium()
    }

    fun setOnSettingOpenCloseListener(openCloseListener: onSettingOpenCloseListener?) {
        this.openCloseListener = openCloseListener
    }

    init {

        setContentView(rootView)
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        tinyDb = TinyDB(mContext)
        // Just constructing the popup records the prompt as shown.
        tinyDb?.putBoolean("isShownPremium",true)
        // getting total used ai attempts
        val totalUsedAttempts : Int? = tinyDb?.getInt("total_used_ai_attempts")
        // getting total free ai attempts
        val totalFreeAttempts = PhUtils.getConfigValue("total_free_ai_attempts",10L).toInt()
        // The remaining count is the free count from config (default 10) minus the used count,
        // floored at 0. For example, 10 free and 12 used gives max(0, -2) = 0, and a null used
        // count counts as 0.
        val totalAttemptsLeft : Int = Math.max(0, totalFreeAttempts - (totalUsedAttempts ?: 0))


        val tvAttempts = rootView.findViewById<TextView>(AppResources.id.tvCurBal)
        // The casts throw ClassCastException if these ids resolve to views of other types.
        val ivCross = rootView.findViewById<ImageView>(AppResources.id.btnCross).setOnClickListener {
            if (openCloseListener != null) {
                openCloseListener?.onKeyboardClose(
                    rootView.findViewById<View>(AppResources.id.loading_anim) as LottieAnimationView,
                    rootView.findViewById<View>(AppResources.id.dialog_translate_main) as ConstraintLayout
                )
            }
        }
        val btnContinue = rootView.findViewById<TextView>(AppResources.id.btnContinue).setOnClickListener {
            if (openCloseListener != null) {
                openCloseListener?.goPremium()
            }
        }
        // The string is formatted with the remaining count first and the free total second, for
        // example 7 and 10.
        tvAttempts.setText(mContext.getString(AppResources.string.num_attempts_left,totalAttemptsLeft,totalFreeAttempts))

    }
    /**
     * Width and height take effect the next time the popup is shown or updated.
     */
    fun setSize(width:Int,height:Int)
    {
        this.width = width
        this.height = height
    }

}
