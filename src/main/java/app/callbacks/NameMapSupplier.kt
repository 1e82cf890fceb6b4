package app.callbacks

import aichat.binding.TranslateBinding
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen

/**
 * kind picks the branch: 0 shares the input text. (Kinds 1, a JSON name map, and else, a call into
 * an SDK's insides, were library pieces that no file constructs.)
 */
class NameMapSupplier(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            else -> {
                TranslateScreen.shareInputText(
                    target as TranslateBinding,
                    payload as TranslateScreen
                )
            }
        }

    }
}
