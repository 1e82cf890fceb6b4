/*
 * A keyboard panel that asks the user to grant a permission. It offers two cards: Allow opens this
 * app's details page in system settings, and Deny returns to the normal keyboard. On attach it
 * registers for FlorisBoard and theme events, finds its cards and sets the Allow label, and on
 * detach it unregisters. Its height follows the same media-keyboard height rule as the speech
 * panel, and its event overrides only forward to the listener defaults.
 */
package hindi.chat.keyboard.update.keyboardUi

import utils.MimeTypeUtils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.core.EditorInstance
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.theme.Theme
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.util.PhUtils

class PermissionDialogLayout : LinearLayout, FlorisBoard.EventListener, ThemeManager.OnThemeUpdatedListener {

    var cdDialog: CardView? = null
    var cdAllow: CardView? = null
    var cdDeny: CardView? = null
    var allowTv: TextView? = null

    /**
     * This can be null, and then both clicks do nothing and the panel measures to a height of
     * zero.
     */
    private val florisboard = FlorisBoard.getInstanceOrNull()
    private val themeManager = ThemeManager.default()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:
    Int) : super(context, attrs, defStyleAttr)

    override fun onCreate() {
        super<FlorisBoard.EventListener>.onCreate()
    }

    override fun onDestroy() {
        super<FlorisBoard.EventListener>.onDestroy()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super<FlorisBoard.EventListener>.onFinishInputView(finishingInput)
    }

    override fun onStartInputView(instance: EditorInstance, restarting: Boolean) {
        super<FlorisBoard.EventListener>.onStartInputView(instance, restarting)
    }

    override fun onPrimaryClipChanged() {
        super<FlorisBoard.EventListener>.onPrimaryClipChanged()
    }

    override fun onSubtypeChanged(newSubtype: Subtype, doRefreshLayouts: Boolean) {
        super<FlorisBoard.EventListener>.onSubtypeChanged(newSubtype, doRefreshLayouts)
    }

    override fun onUpdateSelection() {
        super<FlorisBoard.EventListener>.onUpdateSelection()
    }

    override fun onApplyThemeAttributes() {
        super<FlorisBoard.EventListener>.onApplyThemeAttributes()
    }

    override fun onInitializeInputUi(uiBinding: FlorisboardBinding) {
        super<FlorisBoard.EventListener>.onInitializeInputUi(uiBinding)
    }

    override fun onThemeUpdated(theme: Theme) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        florisboard?.addEventListener(this)
        themeManager.registerOnThemeUpdatedListener(this)
        cdDialog = findViewById(R.id.cdDialog)
        cdAllow = findViewById(R.id.cdAllow)
        cdDeny = findViewById(R.id.cdDeny)
        allowTv = findViewById(R.id.allow_tv)


        // The label is set from the camera-permission string each time the view attaches,
        // replacing any text from the layout.
        allowTv?.text = resources.getString(R.string.allow_camera_permission)

        cdAllow?.setOnClickListener { openAppSettingsOnClick() }
        cdDeny?.setOnClickListener { florisboard?.showActualKeyboard() }


        onApplyThemeAttributes()
    }

    /**
     * PhUtils.ignoreNextAppStart is called before settings are launched. The intent targets the
     * package of the keyboard's theme context, and Android requires FLAG_ACTIVITY_NEW_TASK when
     * startActivity is called from a non-activity context.
     */
    private fun openAppSettingsOnClick() {
        PhUtils.ignoreNextAppStart()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", florisboard?.themeContext?.packageName, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        florisboard?.themeContext?.startActivity(intent)
    }

    /**
     * Height is forced to exactly desiredMediaKeyboardViewHeight, converted by
     * MimeTypeUtils.toPixelSize, or to zero when there is no input view. The width spec is passed
     * through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val inputView = florisboard?.uiBinding?.inputView
        val desiredInputViewHeight = inputView?.desiredMediaKeyboardViewHeight ?: 0f
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MimeTypeUtils.toPixelSize(desiredInputViewHeight), MeasureSpec.EXACTLY),
        )
    }

    /**
     * This undoes the registrations made in onAttachedToWindow, so a detached panel receives no
     * more theme or keyboard events.
     */
    override fun onDetachedFromWindow() {
        themeManager.unregisterOnThemeUpdatedListener(this)
        florisboard?.removeEventListener(this)
        super.onDetachedFromWindow()
    }

    override fun onWindowShown() { super<FlorisBoard.EventListener>.onWindowShown() }
    override fun onWindowHidden() { super<FlorisBoard.EventListener>.onWindowHidden() }
}
