/*
 * Commits a finished translation into the editor and then resets the smartbar. The inserted text
 * follows the chat style stored in tinyDb. A translation of "0" is handled as a server failure and
 * is not committed. Outside the app, each successful translation by a user without an active
 * purchase spends one of the stored remaining translations, and the translate button state is
 * refreshed afterwards.
 */
package hindi.chat.keyboard.ime.text

import android.view.View
import android.view.inputmethod.InputConnection
import hindi.chat.keyboard.helper.commitTypedTranslation
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import kotlin.math.max

fun TextInputManager.commitApiTranslation(
    inputConnection: InputConnection,
    word: String,
    translation: String
) {
    inputConnection.commitTypedTranslation("")
    var toBeInsert: String
    // A missing tinyDb or an unrecognised style falls to the else branch, so only the bare
    // translation is inserted.
    when (tinyDb?.getString(TimeUtil.CHAT_STYLE)) {
        "ans_que" -> {
            toBeInsert = word + "\n" + translation
        }

        "ans_que_flag" -> {
            // Each line is a flag, a space and then the text, with the source word on the first
            // line and the translation on the second.
            val fromFlag = TimeUtil.fromFlag
            val toFlag = TimeUtil.toFlag
            val toBeInsert1 = StringBuilder()
            toBeInsert1.append(fromFlag).append(" ").append(word)
            toBeInsert1.append("\n").append(toFlag).append(" ").append(translation)
            toBeInsert = toBeInsert1.toString()

        }

        else -> {
            toBeInsert = translation
        }
    }
    if (!translation.equals("0")) inputConnection.commitText(toBeInsert, 1)
    if (translation.equals("0")) {
        inputConnection.commitTypedTranslation("server error")
        florisboard?.uiBinding?.text?.smartbar?.let {
            it.translatebtn.visibility = View.VISIBLE
            it.premiumBtn.visibility = View.GONE
            it.loadingAnim.visibility = View.GONE
            it.loadingAnim.pauseAnimation()
        }
    } else {
        if (TimeUtil.isInsideApp) {
            florisboard?.uiBinding?.text?.smartbar?.let {
                it.translatebtn.visibility = View.VISIBLE
                it.premiumBtn.visibility = View.GONE
                it.loadingAnim.visibility = View.GONE
                it.loadingAnim.pauseAnimation()
            }

        } else {
            if (!PhUtils.hasActivePurchase()) {
                with(
                    tinyDb?.getLong(
                        "remaining_translation_count"
                    ) ?: 0L
                ) {
                    // The stored count never drops below zero: 3 becomes 2, while 0 or a missing
                    // key stays 0.
                    tinyDb?.putLong(
                        "remaining_translation_count",
                        max(0L, this.minus(1L))
                    )
                }
            } else {
                florisboard?.uiBinding?.text?.smartbar?.let {
                    it.loadingAnim.visibility = View.GONE
                    it.loadingAnim.pauseAnimation()
                }
            }
            updateTranslateBtnState()
        }
    }
}
