package hindi.chat.keyboard.ime.core

import android.inputmethodservice.InputMethodService
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

/** The text field the keyboard types into: the service's current input connection. */
class EditorInstance(private val ims: InputMethodService) {
    var editorInfo: EditorInfo? = null
    val inputConnection: InputConnection?
        get() = ims.currentInputConnection

    fun commitText(text: String): Boolean = inputConnection?.commitText(text, 1) ?: false
}
