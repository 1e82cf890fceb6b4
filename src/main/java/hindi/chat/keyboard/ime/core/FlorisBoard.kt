package hindi.chat.keyboard.ime.core

import android.inputmethodservice.InputMethodService
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import com.example.chatkeyboardflorishboard.R
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.update.keyboardUi.PremiumDialogPopoUp
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * The keyboard's input-method service. It inflates the keyboard's UI (FlorisboardBinding) and tells
 * each [EventListener] (the TextInputManager and the panels) every step of its life.
 */
class FlorisBoard : InputMethodService() {
    var uiBinding: FlorisboardBinding? = null
        private set
    lateinit var themeContext: ContextThemeWrapper
        private set
    lateinit var activeEditorInstance: EditorInstance
        private set
    /** The see-through popup laid over the keyboard while a dialog popup shows; none is open by default. */
    var transparentPopUpView: PopupWindow? = null
    private val eventListeners = CopyOnWriteArrayList<EventListener>()

    override fun onCreate() {
        florisboardInstance = this
        themeContext = ContextThemeWrapper(this, R.style.AppTheme)
        activeEditorInstance = EditorInstance(this)
        super.onCreate()
        addEventListener(TextInputManager.getInstance())
        eventListeners.forEach { it.onCreate() }
    }

    override fun onCreateInputView(): View {
        val binding = FlorisboardBinding.inflate(LayoutInflater.from(themeContext))
        uiBinding = binding
        eventListeners.forEach { it.onInitializeInputUi(binding) }
        return binding.root
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        activeEditorInstance.editorInfo = info
        eventListeners.forEach { it.onStartInputView(activeEditorInstance, restarting) }
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
        eventListeners.forEach { it.onFinishInputView(finishingInput) }
    }

    override fun onWindowShown() {
        super.onWindowShown()
        eventListeners.forEach { it.onWindowShown() }
        uiBinding?.inputView?.post(OnWindowShownInvalidator(this))
    }

    override fun onWindowHidden() {
        super.onWindowHidden()
        eventListeners.forEach { it.onWindowHidden() }
    }

    override fun onUpdateSelection(oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int, candidatesStart: Int, candidatesEnd: Int) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)
        eventListeners.forEach { it.onUpdateSelection() }
    }

    override fun onDestroy() {
        eventListeners.forEach { it.onDestroy() }
        eventListeners.clear()
        uiBinding = null
        florisboardInstance = null
        super.onDestroy()
    }

    fun addEventListener(listener: EventListener): Boolean = eventListeners.addIfAbsent(listener)

    fun removeEventListener(listener: EventListener): Boolean = eventListeners.remove(listener)

    /** Back from a panel to the keys: the tools flipper's first child. */
    fun showActualKeyboard() {
        uiBinding?.text?.toolsViewFlipper?.displayedChild = 0
    }

    /** Shows the tools flipper's child that has [id]; an id no child has changes nothing. */
    fun setActiveBottom(id: Int, animate: Boolean, extra: Any?) {
        val flipper = uiBinding?.text?.toolsViewFlipper ?: return
        val child = flipper.findViewById<View>(id) ?: return
        var view = child
        while (view.parent !== flipper) view = view.parent as? View ?: return
        flipper.displayedChild = flipper.indexOfChild(view)
    }

    /** The free-attempts popup over the keys; its cross closes it, its button opens the premium offer. */
    fun showPremiumCustomDialog() {
        val view = uiBinding?.inputView ?: return
        val popUp = Ref.ObjectRef<PremiumDialogPopoUp?>()
        popUp.element = PremiumDialogPopoUp(LayoutInflater.from(themeContext).inflate(R.layout.premium_dialog_keyboard, null), themeContext).apply {
            setOnSettingOpenCloseListener(ShowPremiumCustomDialogListener(popUp, this@FlorisBoard))
            setSize(view.width, view.height)
            showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    /** Redraws the keys after a new keyboard is set. */
    fun dispatchCurrentStateToInputUi() {
        uiBinding?.text?.mainKeyboardView?.requestLayout()
        uiBinding?.text?.mainKeyboardView?.invalidate()
    }

    /** What the keyboard's parts hear from the service; every step does nothing unless overridden. */
    interface EventListener {
        fun onCreate() {}
        fun onInitializeInputUi(uiBinding: FlorisboardBinding) {}
        fun onDestroy() {}
        fun onStartInputView(instance: EditorInstance, restarting: Boolean) {}
        fun onFinishInputView(finishingInput: Boolean) {}
        fun onWindowShown() {}
        fun onWindowHidden() {}
        fun onUpdateSelection() {}
        fun onPrimaryClipChanged() {}
        fun onSubtypeChanged(newSubtype: Subtype, doRefreshLayouts: Boolean) {}
        fun onApplyThemeAttributes() {}
    }

    companion object {
        private var florisboardInstance: FlorisBoard? = null

        @JvmStatic
        fun getInstanceOrNull(): FlorisBoard? = florisboardInstance
    }
}
