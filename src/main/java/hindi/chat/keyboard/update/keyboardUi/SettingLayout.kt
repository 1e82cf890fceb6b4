/*
 * Shows a row of keyboard shortcut buttons for theme, settings, translator, AI chat and camera,
 * each of which opens an activity in the app. Attaching the view registers it with FlorisBoard and
 * ThemeManager, looks up the child views and starts a coroutine that switches the translator slot
 * between an animation and a plain icon. Detaching undoes all three. Every button click is blocked
 * while TimeUtil.isInsideApp is true and otherwise shares a single one-second debounce before
 * startNewActivityTask runs. The view's measured height is forced to the media keyboard height.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity
import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.ime.core.EditorInstance
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.ime.theme.Theme
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Listens to keyboard lifecycle and theme events, but only the attach, detach and measure
 * callbacks do work of their own.
 */
class SettingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FlorisBoard.EventListener,
    ThemeManager.OnThemeUpdatedListener {

    private val florisboard = FlorisBoard.getInstanceOrNull()
    private val themeManager = ThemeManager.default()
    /**
     * Time in elapsedRealtime milliseconds of the last accepted click. It is shared by all
     * buttons, so a tap on one button also blocks taps on the others for CLICK_TIME_INTERVAL.
     */
    private var mLastClickTime: Long = 0
    private val CLICK_TIME_INTERVAL: Long = 1000
    /**
     * The view fields below have public getters and private setters. They stay null until
     * onAttachedToWindow finds them, and each later call reaches them through ?. so a missing view
     * is skipped.
     */
    var ivTheme: ImageView? = null
        private set
    var ivSettings: ImageView? = null
        private set
    var ivTranslator: ImageView? = null
        private set
    var ivAiChat: ImageView? = null
        private set
    var ivCamera: ImageView? = null
        private set

    var translateAnim: LottieAnimationView? = null
        private set
    var tv_translator: TextView? = null
        private set
    /**
     * Stores the "3DOTS_DONE" flag that decides whether the translate animation still shows.
     */
    var tinyDB: TinyDB? = null
    /**
     * Lives from attach to detach, so each attach starts a fresh collector.
     */
    private var translateIconJob: Job? = null


    /**
     * Example: a click at 5000 ms is accepted and stored. A click at 5600 ms gives 600 < 1000, so
     * it returns false and leaves the stored time at 5000. A click at 6100 ms gives 1100, so it is
     * accepted.
     */
    fun handleMultipleClick(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
            return false
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }


    override fun onApplyThemeAttributes() {
        super.onApplyThemeAttributes()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If any lookup here throws, the fields after it stay null, and their click listeners
        // below are never set.
        try {
            florisboard?.addEventListener(this)
            themeManager.registerOnThemeUpdatedListener(this)
            ivTheme = findViewById(R.id.themes_button)
            ivSettings = findViewById(R.id.setting_button)
            ivTranslator = findViewById(R.id.translator_button)
            ivAiChat = findViewById(R.id.ai_chat_button)
            ivCamera = findViewById(R.id.ai_camera_button)
            translateAnim = findViewById(R.id.translate_Anim)
            tv_translator = findViewById(R.id.tv_translator)
            tinyDB = TinyDB(florisboard?.themeContext)
        } catch (_: java.lang.Exception) {

        }


        // Shows the translate animation instead of the translator icon until it has been tapped once
        translateIconJob = CoroutineScope(Dispatchers.Main).launch {
            // Runs on the main thread for each emitted status until the job is cancelled in
            // onDetachedFromWindow.
            TimeUtil.translateIconStatus.collect {
                try {
                    // The animation shows only for "3-DOTS" with no active purchase and the flag
                    // unset. In every other case the icon and label show instead.
                    if (it == "3-DOTS") {
                        if (!PhUtils.hasActivePurchase()) {
                            if (tinyDB?.getBoolean("3DOTS_DONE") == true) {
                                translateAnim?.visibility = View.INVISIBLE
                                ivTranslator?.visibility = View.VISIBLE
                                tv_translator?.visibility = View.VISIBLE
                            } else {
                                translateAnim?.visibility = View.VISIBLE
                                ivTranslator?.visibility = View.INVISIBLE
                                tv_translator?.visibility = View.INVISIBLE
                            }
                        } else {
                            translateAnim?.visibility = View.INVISIBLE
                            ivTranslator?.visibility = View.VISIBLE
                            tv_translator?.visibility = View.VISIBLE
                        }
                    } else {
                        translateAnim?.visibility = View.INVISIBLE
                        ivTranslator?.visibility = View.VISIBLE
                        tv_translator?.visibility = View.VISIBLE
                    }

                } catch (_: Exception) {
                }
            }

        }

        // Each button follows the same pattern: inside the app it shows a toast, otherwise it
        // records the chosen item in TimeUtil.outSideLayoutItem and then launches the activity.
        ivTheme?.setOnClickListener {
            if (!TimeUtil.isInsideApp) {
                if (handleMultipleClick()) {
                    TimeUtil.outSideLayoutItem = "Theme"
                    startNewActivityTask("Theme")
                }
            } else {
                florisboard?.themeContext?.let { it1 -> it1.showToast("Already inside the app") }
            }
        }

        // The animation is hidden and the flag saved before the debounce check, so even a rejected
        // tap still swaps in the icon for good.
        translateAnim?.setOnClickListener {
            if (!TimeUtil.isInsideApp) {
                translateAnim?.visibility = View.GONE
                ivTranslator?.visibility = View.VISIBLE
                tv_translator?.visibility = View.VISIBLE
                tinyDB?.putBoolean("3DOTS_DONE", true)
                if (handleMultipleClick()) {
                    TimeUtil.outSideLayoutItem = "Translator"
                    startNewActivityTask("Translator")
                }
            } else {
                florisboard?.themeContext?.let { it1 -> it1.showToast("Already inside the app") }
            }

        }

        ivSettings?.setOnClickListener {
            if (!TimeUtil.isInsideApp) {
                if (handleMultipleClick()) {
                    TimeUtil.outSideLayoutItem = "Setting"
                    startNewActivityTask("Setting")
                }
            } else {
                florisboard?.themeContext?.let { it1 -> it1.showToast("Already inside the app") }
            }
        }

        ivTranslator?.setOnClickListener {
            if (!TimeUtil.isInsideApp) {
                if (handleMultipleClick()) {
                    TimeUtil.outSideLayoutItem = "Translator"
                    startNewActivityTask("Translator")
                }
            } else {
                florisboard?.themeContext?.let { it1 -> it1.showToast("Already inside the app") }
            }
        }

        ivAiChat?.setOnClickListener {
            if (!TimeUtil.isInsideApp) {
                if (handleMultipleClick()) {
                    TimeUtil.outSideLayoutItem = "AIChat"
                    startNewActivityTask("AiChat")
                }
            } else {
                florisboard?.themeContext?.let { it1 -> it1.showToast("Already inside the app") }
            }
        }
        ivCamera?.setOnClickListener {
            if (!TimeUtil.isInsideApp) {
                // With camera permission the tap launches like the other buttons. Without it, the
                // tap opens the system details screen for this package and skips the debounce.
                if (TextInputManager.isCameraPermission()) {
                    if (handleMultipleClick()) {
                        TimeUtil.outSideLayoutItem = "Camera"
                        startNewActivityTask("Camera")
                    }
                } else {
                    florisboard?.let { it1 ->
                        it1.showToast("please enable camera permission from gallery"
                        )
                    }
                    PhUtils.ignoreNextAppStart()
                    // The URI has the form package:<name>, which
                    // ACTION_APPLICATION_DETAILS_SETTINGS needs to open the page for this app.
                    val applicationPackage = Uri.fromParts(
                        "package", florisboard?.packageName, null
                    )
                    val photoIntent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, applicationPackage
                    )
                    // The start comes from the keyboard service rather than an Activity, so
                    // Android requires FLAG_ACTIVITY_NEW_TASK.
                    photoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    florisboard?.startActivity(photoIntent)
                }
            } else {
                florisboard?.themeContext?.let { it1 -> it1.showToast("Already inside the app") }
            }
        }
        // Runs after all listeners are wired. At present it only calls the default implementation.
        onApplyThemeAttributes()
    }

    /**
     * This and the other pass-through overrides below only forward to the default listener
     * behaviour.
     */
    override fun onPrimaryClipChanged() {
        super.onPrimaryClipChanged()

    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reverses the registrations made in onAttachedToWindow and cancels the collector, so the flow
     * no longer updates this view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        themeManager.unregisterOnThemeUpdatedListener(this)
        florisboard?.removeEventListener(this)
        translateIconJob?.cancel()
        translateIconJob = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
    }

    override fun onInitializeInputUi(uiBinding: FlorisboardBinding) {

        super.onInitializeInputUi(uiBinding)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The width spec passes through unchanged, while the height is set EXACTLY. For example, a
        // desired height of 264.6f rounds to 265 px. If florisboard or its binding is null, the
        // height becomes 0.
        val desiredMediaKeyboardHeight =
            florisboard?.uiBinding?.inputView?.desiredMediaKeyboardViewHeight ?: 0.0f
        val MeasureSpechiehgt =
            MeasureSpec.makeMeasureSpec(desiredMediaKeyboardHeight.roundToInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, MeasureSpechiehgt)

    }

    override fun onStartInputView(instance: EditorInstance, restarting: Boolean) {
        super.onStartInputView(instance, restarting)
    }

    override fun onSubtypeChanged(newSubtype: Subtype, doRefreshLayouts: Boolean) {
        super.onSubtypeChanged(newSubtype, doRefreshLayouts)
    }

    /**
     * Theme updates arrive here through the registration above but leave the view unchanged.
     */
    override fun onThemeUpdated(theme: Theme) {

    }

    override fun onUpdateSelection() {
        super.onUpdateSelection()
    }

    override fun onWindowHidden() {
        super.onWindowHidden()
    }

    override fun onWindowShown() {
        super.onWindowShown()
    }

    /**
     * The "fromKeyboard" extra carries the destination name, such as "Theme" or "Camera", to the
     * splash activity.
     */
    fun startNewActivityTask(putExtraValue: String) {
        val intent =
            Intent(florisboard?.themeContext, DeeplinkSplashActivity::class.java)
        intent.putExtra("fromKeyboard", putExtraValue)
        intent.setFlags(335544320)
        // Nothing starts if the keyboard or its theme context is null.
        florisboard?.themeContext?.startActivity(intent)
    }
}
