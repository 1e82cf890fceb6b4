package app.splash

import app.callbacks.CropHolder
import app.databinding.OnBoardingBinding
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.aichat.fragment.AiPromptFragment
import com.example.chatkeyboardflorishboard.test.CropRunnable
import com.example.chatkeyboardflorishboard.ui.activity.CropActivity
import com.example.chatkeyboardflorishboard.ui.activity.NoAttemptsActivity
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity
import hindi.chat.keyboard.util.PhUtils

/**
 * Merged screen action picked by kind; kind 6 builds the onboarding screen's binding for its lazy
 * property, kind 2 is the prompt list's upgrade button, kind 4 the crop screen's translate button.
 * T is what invoke gives back (the binding, or Unit for a click).
 */
class ScreenBindingAction<T>(private val target: Any, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> PhUtils.showPremiumOffering((target as AiPromptFragment).requireActivity(), "ai_prompt_upgrade_btn")
        // With a purchase or free translations left, the framed part goes to the detail screen
        // (as the done button does for buyers); with none left, the screen that refills them opens.
        4 -> (target as CropActivity).let { activity ->
            if (PhUtils.hasActivePurchase() || (activity.tinyDb?.getLong("remaining_translation_count") ?: 0L) > 0L) {
                val binding = activity.getBinding()
                binding.cropImageView.executor.submit(CropRunnable(binding.cropImageView, CropHolder(binding, activity)))
            } else activity.startActivityInNewTask(NoAttemptsActivity::class.java)
            Unit
        }
        6 -> OnBoardingBinding.inflate((target as OnBoardingAndChatStyleActivity).layoutInflater)
        else -> throw IllegalStateException("ScreenBindingAction kind $kind")
    } as T
}
