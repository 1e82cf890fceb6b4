/*
 * Shows a premium offer card over the keyboard and handles its close and continue buttons. On
 * attach it registers with the FlorisBoard instance and the theme manager, looks up its child
 * views, sizes the card from the main keyboard view after a short delay, and wires the two
 * buttons. Both buttons store "isShownPremium" as true in TinyDB and set the ad banner and
 * smartbar back to full alpha. Close returns to the normal keyboard, while continue opens
 * DeeplinkSplashActivity. Detach removes both listener registrations, and onMeasure pins the
 * height to the media keyboard height.
 */
package hindi.chat.keyboard.update.keyboardUi

import com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity
import utils.MimeTypeUtils
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import hindi.chat.keyboard.AppResources
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.theme.Theme
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.util.TimeUtil

class PremiumDialogLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FlorisBoard.EventListener,
    ThemeManager.OnThemeUpdatedListener {
    /**
     * Null when no keyboard instance exists; the later ?. calls on it are then skipped.
     */
    private val florisboard = FlorisBoard.getInstanceOrNull()
    private val themeManager: ThemeManager = ThemeManager.default()
    var ivCross: ImageView? = null
        private set
    var ivContinuePremium: ImageView? = null

        private set
    var cdPremiumView: CardView? = null

        private set
    var tvAttempts: TextView? = null

        private set
    private var tinyDb: TinyDB? = null

    override fun onApplyThemeAttributes() {
        super.onApplyThemeAttributes()
    }

    override fun onThemeUpdated(theme: Theme) {
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d("TAG76", "onAttachedToWindow: called premium dialog")

        florisboard?.addEventListener(this)
        // A new TinyDB is built from the keyboard's theme context on every attach.
        tinyDb = TinyDB(florisboard?.themeContext)

        themeManager.registerOnThemeUpdatedListener(this)



         // Children are looked up on attach, when the inflated layout already contains them.
         ivCross =findViewById<ImageView>(AppResources.id.btnCross)
         ivContinuePremium = findViewById<ImageView>(AppResources.id.btnContinue)

         cdPremiumView = findViewById<CardView>(AppResources.id.cdPremiumView)
         tvAttempts = findViewById<TextView>(AppResources.id.tvCurBal)

        try {
            Handler(Looper.getMainLooper()).postDelayed({
                // size the card to the keyboard once it has been laid out
                cdPremiumView?.layoutParams?.height = florisboard!!.uiBinding!!.text.mainKeyboardView.height
                // Width is two-thirds of the keyboard width, truncated by toInt: a 1080 px
                // keyboard gives 1080 / 1.5 = 720 px, and the height matches the keyboard.
                cdPremiumView?.layoutParams?.width = (florisboard!!.uiBinding!!.text.mainKeyboardView.width / 1.5f).toInt()
                cdPremiumView?.requestLayout()
            }, 100)
        } catch (e: Exception) {
        }

        ivCross?.setOnClickListener {
            try {
                // Records the prompt as shown under the same key the popup writes; alpha 1 makes
                // the banner and smartbar fully visible again.
                tinyDb?.putBoolean("isShownPremium",true)
                florisboard?.uiBinding?.text?.adLayoutBanner?.setAlpha(1f)
                florisboard?.uiBinding?.text?.smartbar?.smartBarViewLayout?.setAlpha(1f)

                ( florisboard)?.showActualKeyboard()


            } catch (e: Exception) {
            }
        }
        ivContinuePremium?.setOnClickListener {
            try {
                tinyDb?.putBoolean("isShownPremium",true)
                florisboard?.uiBinding?.text!!.adLayoutBanner.setAlpha(1f)
                florisboard.uiBinding?.text!!.smartbar.smartBarViewLayout.setAlpha(1f)
                TimeUtil.outSideLayoutItem = "Premium"
                val intent = Intent(florisboard.themeContext, DeeplinkSplashActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not
                // an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                florisboard.themeContext.startActivity(intent)
            } catch (e: Exception) {
            }
            // go to splash activity
        }

      onApplyThemeAttributes()

    }



    /**
     * Undoes both registrations made in onAttachedToWindow, so each attach and detach pair stays
     * balanced.
     */
    override fun onDetachedFromWindow() {
        Log.d("TAG76", "onDetachedFromWindow: called premium dialog")
        try {
            themeManager?.unregisterOnThemeUpdatedListener(this)
            (florisboard)?.removeEventListener(this)
            super.onDetachedFromWindow()
        } catch (e: Exception) {
        }
    }


    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onInitializeInputUi(uiBinding: FlorisboardBinding) {
        super.onInitializeInputUi(uiBinding)

    }

/**
 * The width spec passes through unchanged; the height is forced EXACTLY to
 * desiredMediaKeyboardViewHeight converted by MimeTypeUtils.toPixelSize, or 0f when there is no
 * binding.
 */
public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(
        widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(
            MimeTypeUtils.toPixelSize(florisboard?.uiBinding?.inputView?.desiredMediaKeyboardViewHeight ?: 0f),

            MeasureSpec.EXACTLY
        )
    )
}


}
