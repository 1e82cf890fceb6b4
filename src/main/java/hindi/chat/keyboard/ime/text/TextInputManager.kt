package hindi.chat.keyboard.ime.text

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.room.Room
import com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity
import hindi.chat.keyboard.R
import hindi.chat.keyboard.database.langdb.LangListDatabase
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.helper.getAllText
import hindi.chat.keyboard.helper.getLanguageSubtype
import hindi.chat.keyboard.helper.getSubtype
import hindi.chat.keyboard.helper.mainMethod
import hindi.chat.keyboard.helper.switchSpinners
import hindi.chat.keyboard.ime.core.EditorInstance
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.text.keyboard.KeyboardMode
import hindi.chat.keyboard.ime.text.keyboard.TextKeyboardView
import hindi.chat.keyboard.ime.text.layout.LayoutManager
import hindi.chat.keyboard.mic.SpeechRecognition
import hindi.chat.keyboard.translation.TranslationHelper
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * The typing side of the keyboard: sets the keys of the active layout, loads the smartbar's chat
 * suggestions and wires the smartbar's buttons. One instance, the service's event listener.
 */
class TextInputManager private constructor() : FlorisBoard.EventListener, CoroutineScope by MainScope(), KoinComponent {
    var florisboard: FlorisBoard? = null
    val prefs get() = Preferences.default()
    var tinyDb: TinyDB? = null
    lateinit var layoutManager: LayoutManager
    var activeKeyboardMode = KeyboardMode.CHARACTERS
    var textInputKeyboardView: TextKeyboardView? = null
    var speechRecognition: SpeechRecognition? = null
    /** The keyboard language shown, as LangDb names it (null: the default layout), and whether shift is on. */
    var activeLanguage: String? = null
    var isShifted = false
    private val translationHelper: TranslationHelper by lazy(TranslationHelperResolver(this, null, null))

    /** The whole text of the field; null without a field. */
    val allText: String?
        get() = florisboard?.activeEditorInstance?.inputConnection?.getAllText()

    override fun onCreate() {
        val board = FlorisBoard.getInstanceOrNull()
        florisboard = board
        tinyDb = TinyDB(board)
        layoutManager = LayoutManager(board!!)
        speechRecognition = TextInputSpeechRecognition(this, board)
    }

    override fun onInitializeInputUi(uiBinding: FlorisboardBinding) {
        textInputKeyboardView = uiBinding.text.mainKeyboardView
        uiBinding.text.smartbar.settingSmart.setOnClickListener(FlorisboardClickListener(uiBinding, 0))
        uiBinding.text.smartbar.backArrow.setOnClickListener(FlorisboardClickListener(uiBinding, 1))
        uiBinding.text.smartbar.ivMorePrompts.setOnClickListener(TextInputClickListener(this, 0))
        uiBinding.text.smartbar.micSmart.setOnClickListener(TextInputClickListener(this, 1))
        uiBinding.text.smartbar.stickerSmart.setOnClickListener {
            florisboard?.setActiveBottom(R.id.sticker, false, null)
            launch { updateStickerStatus() }
        }
        // The translate bar: the languages (kept in TinyDB fromk/tok), their swap, and its translate button.
        val bar = uiBinding.text.translationContainer
        mainMethod(uiBinding.root.context, bar.leftSpinner, bar.rightSpinner, tinyDb!!, uiBinding)
        bar.swapLang.setOnClickListener { switchSpinners(bar.rightSpinner, bar.leftSpinner) }
        bar.translatorBackBtn.setOnClickListener { florisboard?.showActualKeyboard() }
        bar.translateText.setOnClickListener { translateTypedText() }
        uiBinding.text.switchLang.setOnClickListener { switchToNextLanguage() }
        uiBinding.text.smartbar.translatebtn.setOnClickListener {
            if (allText?.trim().isNullOrEmpty()) launch { showTranslateIconDots() }
            else florisboard?.setActiveBottom(R.id.translationContainer, false, null)
        }
        uiBinding.text.smartbar.premiumBtn.setOnClickListener {
            TimeUtil.outSideLayoutItem = "Premium"
            florisboard?.startActivity(Intent(florisboard, DeeplinkSplashActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        setActiveKeyboard(activeKeyboardMode, activeSubtype())
        launch { loadChatSuggestions(uiBinding, this@TextInputManager) }
    }

    override fun onStartInputView(instance: EditorInstance, restarting: Boolean) {
        florisboard?.showActualKeyboard()
        updateTranslateBtnState()
    }

    override fun onSubtypeChanged(newSubtype: Subtype, doRefreshLayouts: Boolean) {
        launch { refreshKeyboardLayouts(doRefreshLayouts, this@TextInputManager, newSubtype) }
    }

    override fun onDestroy() {
        speechRecognition?.stopListen()
        cancel()
        instance = null
    }

    /** Computes the keys of [subtype]'s layout and shows them. */
    fun setActiveKeyboard(mode: KeyboardMode, subtype: Subtype) {
        activeKeyboardMode = mode
        launch { applyActiveKeyboard(this@TextInputManager, computeKeyboardAwait(mode, subtype), true) }
    }

    /** The layout shown: [activeLanguage]'s, or the default one, in upper case while shifted. */
    private fun activeSubtype(): Subtype = activeLanguage?.let { getLanguageSubtype(it, isShifted) } ?: getSubtype(isShifted)

    /** Shows [language]'s layout (null: the default one) through the subtype change. */
    private fun switchLayout(language: String?, shifted: Boolean) {
        activeLanguage = language
        isShifted = shifted
        onSubtypeChanged(activeSubtype(), true)
    }

    /** The shift key: the upper-case layout and back. */
    fun toggleShift() = switchLayout(activeLanguage, !isShifted)

    /**
     * The next of the keyboard languages picked in LanguageActivity (LangDb, in pos order), English
     * (qwerty, pos 0) among them while its row shows ticked; the default layout is English's letters.
     * None picked, or only the one shown, changes nothing.
     */
    fun switchToNextLanguage() {
        val database = Room.databaseBuilder(florisboard!!, LangListDatabase::class.java, "LangDb").allowMainThreadQueries().build()
        val picked = database.accessSuggestionDao().getLangList().sortedWith(LangListPosComparator()).map { it.name }
        database.close()
        // LangDb holds English's row only once it is tapped; it shows ticked by default.
        val names = (listOfNotNull("qwerty".takeIf { prefs.localization.isEnglish }) + picked).distinct()
        val shown = activeLanguage ?: "qwerty"
        val next = if (names.isEmpty()) shown else names[(names.indexOf(shown) + 1) % names.size]
        if (next != shown) switchLayout(next, false)
    }

    /** The free path of a chat suggestion: opens the AI panel, shows the attempts left and asks it to generate. */
    fun showDialogsAndGenerate() {
        florisboard?.uiBinding?.text?.toolsViewFlipper?.displayedChild = 9
        florisboard?.showPremiumCustomDialog()
        launch { emitButtonClick() }
    }

    /** The smartbar shows its translate button while translations are left (or bought), else its premium button. */
    fun updateTranslateBtnState() {
        val smartbar = florisboard?.uiBinding?.text?.smartbar ?: return
        val left = PhUtils.hasActivePurchase() || TimeUtil.isInsideApp || (tinyDb?.getLong("remaining_translation_count") ?: 0L) > 0L
        smartbar.translatebtn.visibility = if (left) View.VISIBLE else View.GONE
        smartbar.premiumBtn.visibility = if (left) View.GONE else View.VISIBLE
        smartbar.loadingAnim.visibility = View.GONE
        smartbar.loadingAnim.pauseAnimation()
    }

    /** Translates the field's text between the translate bar's languages and commits it; a failed request reads "0". */
    fun translateTypedText() {
        val inputConnection = florisboard?.activeEditorInstance?.inputConnection ?: return
        val word = allText?.trim().orEmpty()
        if (word.isEmpty()) return
        florisboard?.showActualKeyboard()
        florisboard?.uiBinding?.text?.smartbar?.let {
            it.translatebtn.visibility = View.GONE
            it.loadingAnim.visibility = View.VISIBLE
            it.loadingAnim.playAnimation()
        }
        translationHelper.translateText(word, TimeUtil.codeToKb, TimeUtil.codeFromKb) {
            commitApiTranslation(inputConnection, word, it.ifEmpty { "0" })
        }
    }

    /** Deletes the character before the cursor. */
    fun handleDelete() {
        florisboard?.activeEditorInstance?.inputConnection?.deleteSurroundingText(1, 0)
    }

    companion object {
        private var instance: TextInputManager? = null
        /** The number of chat suggestions last loaded. */
        @JvmStatic
        var listSize = 0

        @JvmStatic
        fun getInstance(): TextInputManager = instance ?: TextInputManager().also { instance = it }

        @JvmStatic
        fun isCameraPermission(): Boolean =
            FlorisBoard.getInstanceOrNull()?.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        /** Shows the panel whose root is [panel] in the tools flipper. */
        private fun showPanel(binding: FlorisboardBinding, panel: View) {
            binding.text.toolsViewFlipper.displayedChild = binding.text.toolsViewFlipper.indexOfChild(panel)
        }

        /** The AI prompts panel (smartbar's more-prompts). */
        @JvmStatic
        fun onPrimaryClick(manager: TextInputManager, view: View) {
            manager.florisboard?.uiBinding?.let { showPanel(it, it.text.aiPromptsView.root) }
        }

        /** The voice-typing panel (smartbar's mic). */
        @JvmStatic
        fun onSecondaryClick(manager: TextInputManager, view: View) {
            manager.florisboard?.uiBinding?.let { showPanel(it, it.text.mic.root) }
        }

        /** The tools menu (smartbar's settings). */
        @JvmStatic
        fun onBindingPrimaryClick(binding: FlorisboardBinding, view: View) {
            showPanel(binding, binding.text.tools.root)
        }

        /** Back to the keys (smartbar's back arrow). */
        @JvmStatic
        fun onBindingSecondaryClick(binding: FlorisboardBinding, view: View) {
            binding.text.toolsViewFlipper.displayedChild = 0
        }
    }
}
