package app.listeners

import android.app.Activity
import android.view.View
import app.databinding.LanguageViews
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.ui.activity.AlsoLikeActivity
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerDetailActivity
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import hindi.chat.keyboard.util.PhUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared click listener; kind selects which screen's handler runs on target. Kind 6 picks the "ans"
 * chat style, like ActionClickListener2 kind 8 and ActionClickListener kind 5 pick the others; kind 7
 * is SettingsActivity's back button.
 */
class ImageClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The crop screen's upgrade text (id tvUpgrade, beside the free translations left).
            1 -> PhUtils.showPremiumOffering((target as LanguageViews).root.context as Activity, "crop_activity_upgrade_btn")
            // The sticker pack screen's add button: the open pack is marked added (ActionClickListener2
            // kind 5 clears it), the keyboard's sticker panel is told, and the also-like screen opens.
            2 -> (target as EmojiStickerDetailActivity).let { activity ->
                activity.setPackAdded(true)
                CoroutineScope(Dispatchers.Main).launch { EmojiStickerDetailActivity.StickerUpdateEmitterOne().emit() }
                startActivityInNewTask(activity, AlsoLikeActivity::class.java)
            }
            6 -> (target as OnBoardingAndChatStyleActivity).apply {
                chatStyle = 0
                applyAnsStyle()
            }
            7 -> (target as SettingsActivity).onBackPressed()
        }
    }
}
