/*
 * One click listener with two constructors. Each constructor fixes kind and the types that the
 * click branch casts target and payload to. Kind 0, on the translation result screen, speaks the
 * text of tvTarget through activity.tts with KeyboardState.selectedVoice. It shows a toast instead
 * when the text is empty or the voice has no name. Kind 1 passes its PromptTable to
 * fragment.promptSelector.
 */
package app.callbacks

import android.view.View
import android.widget.Toast
import bindings.TranslateResultBinding
import app.fragments.PromptFragment
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.LanguageUtils
import com.example.chatkeyboardflorishboard.ui.activity.TranslateResultActivity
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable

class TranslateClickListener : View.OnClickListener {

    /**
     * Only the constructors set this, to 0 for the result screen or 1 for the prompt fragment.
     */
    val kind: Int
    val target: Any
    val payload: Any

    constructor(activity: TranslateResultActivity, binding: TranslateResultBinding) {
        kind = 0
        target = activity
        payload = binding
    }

    constructor(fragment: PromptFragment, item: PromptTable, unused: Int) {
        kind = 1
        target = fragment
        payload = item
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as TranslateResultActivity
                val binding = payload as TranslateResultBinding
                val questionText = TranslateResultActivity.DEFAULT_MODE
                // The text is read from activity.binding, while the icons come from the binding
                // passed as payload.
                if (activity.binding.tvTarget.text.toString().isNotEmpty()) {
                    val speakerStop: View = binding.stopIcon
                    val speakerStart: View = binding.speakIcon
                    // Both branches below hide stopIcon and show speakIcon again before returning,
                    // so the idle icons are what remains after the click.
                    speakerStop.visibility = View.VISIBLE
                    speakerStart.visibility = View.INVISIBLE
                    // A missing voice and a voice with a null name both count as an unsupported
                    // language.
                    if (KeyboardState.selectedVoice?.name == null) {
                        speakerStop.visibility = View.GONE
                        speakerStart.visibility = View.VISIBLE
                        Toast.makeText(activity, "Language Not Supported", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // The icons go back to the idle state; if tts is null nothing is spoken.
                        speakerStop.visibility = View.GONE
                        speakerStart.visibility = View.VISIBLE
                        // The voice is set before speakText, so the text is spoken with
                        // selectedVoice.
                        activity.tts?.let { speaker ->
                            activity.tts!!.voice = KeyboardState.selectedVoice
                            LanguageUtils.DEFAULT_INDEX
                            LanguageUtils.speakText(activity.binding.tvTarget.text.toString(), speaker)
                        }
                    }
                } else {
                    Toast.makeText(activity, "No Text To Speak", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                val fragment = target as PromptFragment
                val item = payload as PromptTable
                // Reached for kind 1, the only other value either constructor sets.
                fragment.promptSelector.select(item)
            }
        }
    }
}
