package aichat.task

import android.app.Dialog
import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.AlsoLikeActivity
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerDetailActivity
import com.example.chatkeyboardflorishboard.ui.activity.LanguageActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.OnBoardingAndChatStyleActivity
import app.keyboard.settings.KeyboardState.isPremium
import app.keyboard.settings.startActivityInNewTask
import hindi.chat.keyboard.util.TimeUtil
import app.databinding.LanguageViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One click handler shared by many screens: action picks the branch, and parent must be the type
 * that branch casts to, or the click throws ClassCastException.
 */
class ActionClickListener2(private val parent: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            3 -> {
                parent as CameraActivity
                // isPremium serves here as the flash on/off state; each click flips it and passes
                // the new value to toggleFlash.
                if (!isPremium) {
                    isPremium = true
                    parent.cameraHelper.toggleFlash(parent.btnFlashLight, true) {

                    }
                } else {
                    isPremium = false
                    parent.cameraHelper.toggleFlash(parent.btnFlashLight, false) {

                    }
                }
            }

            4 -> {
                // The crop screen's flip icon stands for its swap button (ActivityClickListener kind 1).
                (parent as LanguageViews).swapButton.performClick()
            }

            5 -> {
                parent as EmojiStickerDetailActivity
                TimeUtil.showPremiumFeature2 = false
                // Only these ten pack names clear an added flag; any other packName writes nothing
                // but still sends the update and opens the next screen. A null tinyDb skips the
                // write.
                if (TimeUtil.packName.equals("p1_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_1_ADDED, false)
                } else if (TimeUtil.packName.equals("p8_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_8_ADDED, false)
                } else if (TimeUtil.packName.equals("p3_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_3_ADDED, false)
                } else if (TimeUtil.packName.equals("p5_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_5_ADDED, false)
                } else if (TimeUtil.packName.equals("p7_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_7_ADDED, false)
                } else if (TimeUtil.packName.equals("p2_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_2_ADDED, false)
                } else if (TimeUtil.packName.equals("p9_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_9_ADDED, false)
                } else if (TimeUtil.packName.equals("p4_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_4_ADDED, false)
                } else if (TimeUtil.packName.equals("p10_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_10_ADDED, false)
                } else if (TimeUtil.packName.equals("p6_sticker_1")) {
                    parent.tinyDb?.putBoolean(TimeUtil.IS_PACK_6_ADDED, false)
                }
                // launch returns at once, so the next activity starts without waiting for this
                // update to finish.
                CoroutineScope(Dispatchers.Main).launch {
                    EmojiStickerDetailActivity.StickerUpdateEmitterTwo().emit()
                }
                startActivityInNewTask(parent, AlsoLikeActivity::class.java)
            }

            6 -> {
                parent as MainActivity
                startActivityInNewTask(parent, LanguageActivity::class.java)
            }

            7 -> {
                (parent as Dialog).apply {
                    dismiss()
                }
            }

            8 -> {
                parent as OnBoardingAndChatStyleActivity
                // The style is stored first so applyAnsQueStyle runs with the new value.
                parent.chatStyle = 1
                parent.applyAnsQueStyle()
            }

        }
    }


}
