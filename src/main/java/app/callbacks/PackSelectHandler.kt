/*
 * Handles a pack pick on AlsoLikeActivity. It stores the pack name, size and full name in
 * TimeUtil's shared fields, marks the pick as coming from this screen, and then opens
 * EmojiStickerDetailActivity without history.
 */
package app.callbacks

import app.keyboard.settings.startActivityNoHistory
import com.example.chatkeyboardflorishboard.ui.activity.AlsoLikeActivity
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerDetailActivity
import hindi.chat.keyboard.util.TimeUtil

class PackSelectHandler(
    val activity: AlsoLikeActivity
) : Function3<String, Int, String, Unit> {
    override fun invoke(packName: String, packSize: Int, fullName: String) {
        
            TimeUtil.apply {
                this.packName = packName
                this.packSize = packSize
                packFullName = fullName
                isFromAlsoScreen = true
            }
            activity.startActivityNoHistory(
                EmojiStickerDetailActivity::class.java
            )

    }
}
