/*
 * Provides a keyboard tools strip whose tapped layouts return the tools flipper to its first
 * child, start voice input, delete text and run a translate-icon call on the text input manager.
 * Speech recognition is built once at construction and commits recognized text to the active
 * editor. Click listeners are attached only when the view joins a window, so the child layouts
 * must exist by then.
 */
package hindi.chat.keyboard.ime.tools

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.ime.text.showNormalTranslateIcon
import hindi.chat.keyboard.mic.SpeechRecognition
import kotlinx.coroutines.launch

class ToolsMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Construction needs a live keyboard with a theme context, because initSpeechRecognition
     * asserts both non-null.
     */
    internal val florisBoard = FlorisBoard.getInstanceOrNull()
    /**
     * A getter, so each access, including the translation setting read in onResults, sees current
     * preferences.
     */
    internal val prefs get() = Preferences.default()
    var textInputManager: TextInputManager = TextInputManager.getInstance()
    var speechRecognition: SpeechRecognition? = null

    init {
        initSpeechRecognition()
    }

    private fun initSpeechRecognition() {
        speechRecognition = object : SpeechRecognition(florisBoard?.themeContext!!) {
            override fun onBeginningOfSpeech() {}
            // Listening is stopped both when speech ends and on any error.
            override fun onEndOfSpeech() {
                speechRecognition?.stopListen()
            }

            override fun onError(error: Int) {
                speechRecognition?.stopListen()
            }

            // The current translation setting and the codes "en" and "bn" go to
            // getResultFromBundle, whose callback commits the final string to the active editor.
            override fun onResults(bundle: Bundle?) {
                speechRecognition?.getResultFromBundle(
                    bundle,
                    prefs.keyboard.translation,
                    "en",
                    "bn"
                ) { result: String ->
                    this@ToolsMenuView.florisBoard?.activeEditorInstance?.commitText(result)
                }
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findViewById<LinearLayout>(R.id.layoutkeyboardTools).setOnClickListener({

            florisBoard?.uiBinding?.text?.toolsViewFlipper?.setDisplayedChild(0)
        })
        findViewById<LinearLayout>(R.id.layoutMicIcon).setOnClickListener {
            // Listening starts only when RECORD_AUDIO is granted; otherwise a toast is shown and
            // the bottom area switches to the permission view.
            if (florisBoard?.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) speechRecognition?.listenSpeech(
                {}) else {
                Toast.makeText(
                    florisBoard,
                    "Please Enable permission from app settings",
                    Toast.LENGTH_SHORT
                )
                    .show()
                florisBoard?.setActiveBottom(R.id.permission, false, null)
            }
        }
        findViewById<LinearLayout>(R.id.layoutbackSpace).setOnClickListener { textInputManager.handleDelete() }
        // The settings entry opens the keyboard's settings panel
        findViewById<LinearLayout>(R.id.settings_kb).setOnClickListener { textInputManager.launch { textInputManager.showNormalTranslateIcon() } }

    }
}
