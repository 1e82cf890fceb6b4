/*
 * A keyboard panel with two card buttons: one opens this app's system settings details page, the
 * other returns to the normal keyboard. When attached to a window it registers as a FlorisBoard
 * event listener and a theme listener, finds the cards and wires their clicks. When detached it
 * unregisters both listeners in reverse order. During measure its height is forced to the media
 * keyboard view's desired height.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.core.EditorInstance
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.theme.Theme
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.util.PhUtils
import kotlin.math.roundToInt

class DialogLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle),
    FlorisBoard.EventListener, ThemeManager.OnThemeUpdatedListener {

    /**
     * Captured once at construction; the ?. calls below skip their work when it is null.
     */
    private val florisboard = FlorisBoard.getInstanceOrNull()
    private val themeManager = ThemeManager.default()


    /**
     * The three cards stay null until onAttachedToWindow binds them, or if no child has the
     * matching id.
     */
    var cdDialog : CardView ?= null
    var cdAllow : CardView ?= null
    var cdDeny : CardView ?= null


    override fun onCreate() {
        super.onCreate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        florisboard?.addEventListener(this)
        themeManager.registerOnThemeUpdatedListener(this)

        // findViewById returns null for a missing id, and the ?. calls below then leave that card
        // without a click handler.
        cdDialog = findViewById(R.id.cdDialog)
        cdAllow = findViewById(R.id.cdAllow)
        cdDeny = findViewById(R.id.cdDeny)


        // Opens this app's system settings page
        cdAllow?.setOnClickListener {
            PhUtils.ignoreNextAppStart()
            val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            i.setData(
                Uri.fromParts(
                    "package", florisboard?.themeContext!!.packageName, null
                )
            )

            // The start comes from the keyboard's theme context rather than an Activity, and
            // Android requires this flag to start an activity from a non-Activity context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            florisboard!!.themeContext.startActivity(i)

        }

        cdDeny?.setOnClickListener {
            // The Deny card only hands the screen back to the regular keyboard view; no setting is
            // changed.
            florisboard?.showActualKeyboard()

        }

        // Applies theme attributes once at attach; here that runs only the inherited
        // implementation.
        onApplyThemeAttributes()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Unregistering before super mirrors the order used at attach, so a detached view stops
     * receiving keyboard and theme callbacks.
     */
    override fun onDetachedFromWindow() {
        themeManager.unregisterOnThemeUpdatedListener(this)
        florisboard?.removeEventListener(this)
        super.onDetachedFromWindow()
    }

    override fun onApplyThemeAttributes() {
        super.onApplyThemeAttributes()
    }

    override fun onInitializeInputUi(uiBinding: FlorisboardBinding) {
        super.onInitializeInputUi(uiBinding)
    }

    override fun onStartInputView(instance: EditorInstance, restarting: Boolean) {
        super.onStartInputView(instance, restarting)
    }

    override fun onWindowShown() {
        super.onWindowShown()
    }

    override fun onWindowHidden() {
        super.onWindowHidden()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
    }

    override fun onSubtypeChanged(newSubtype: Subtype, fromUser: Boolean) {
        super.onSubtypeChanged(newSubtype, fromUser)
    }

    override fun onUpdateSelection() {
        super.onUpdateSelection()
    }

    override fun onPrimaryClipChanged() {
        super.onPrimaryClipChanged()
    }

    override fun onThemeUpdated(theme: Theme) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any null link in this chain gives 0f, which makes the panel zero pixels tall. For
        // example, 612.4f rounds to an exact height of 612 px, and the width spec passes through
        // unchanged.
        val desiredHeight = florisboard?.uiBinding?.inputView?.desiredMediaKeyboardViewHeight ?: 0f
        val widthSpec = widthMeasureSpec
        val heightSpec = MeasureSpec.makeMeasureSpec(desiredHeight.roundToInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthSpec, heightSpec)
    }
}
