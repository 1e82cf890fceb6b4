/*
 * Handles clicks for several screens, choosing the handler by the integer action code given at
 * construction. parent is untyped, and each branch casts it to the class that code expects, so
 * pairing a code with the wrong owner throws ClassCastException on click. Codes 3 to 8 are
 * handled, and any other code does nothing. The branches toggle the camera flash, forward a click
 * to a swap button, reset a sticker pack and move on, open the language screen, close a dialog, or
 * switch the onboarding chat style.
 */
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

class ActionClickListener2(private val parent: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            3 -> {
                parent as CameraActivity
                // The shared isPremium flag also serves as the flash state here: each click flips
                // it and passes the new value to toggleFlash, so a false flag turns the flash on.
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
                // Only the ten pack names clear an added flag; any other packName writes nothing
                // but still sends the update and opens the next screen.
                parent.setPackAdded(false)
                // The emit runs in a fresh main-dispatcher scope that is not tied to the activity,
                // so the next activity starts without waiting for it.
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
                // Style 1 is stored first so that the following applyAnsQueStyle call runs with
                // it.
                parent.chatStyle = 1
                parent.applyAnsQueStyle()
            }

        }
    }


}
