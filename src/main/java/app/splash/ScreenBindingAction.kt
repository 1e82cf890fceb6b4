package app.splash

import app.databinding.OnBoardingBinding
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity

/** Merged screen action picked by kind; kind 6 builds the onboarding screen's binding for its lazy property. */
class ScreenBindingAction(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        6 -> OnBoardingBinding.inflate((target as OnBoardingAndChatStyleActivity).layoutInflater)
        else -> throw IllegalStateException("ScreenBindingAction kind $kind")
    }
}
