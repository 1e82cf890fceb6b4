package app.splash

import app.databinding.OnBoardingBinding
import com.example.chatkeyboardflorishboard.aichat.fragment.AiPromptFragment
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity
import hindi.chat.keyboard.util.PhUtils

/**
 * Merged screen action picked by kind; kind 6 builds the onboarding screen's binding for its lazy
 * property, kind 2 is the prompt list's upgrade button. T is what invoke gives back (the binding,
 * or Unit for a click).
 */
class ScreenBindingAction<T>(private val target: Any, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> PhUtils.showPremiumOffering((target as AiPromptFragment).requireActivity(), "ai_prompt_upgrade_btn")
        6 -> OnBoardingBinding.inflate((target as OnBoardingAndChatStyleActivity).layoutInflater)
        else -> throw IllegalStateException("ScreenBindingAction kind $kind")
    } as T
}
