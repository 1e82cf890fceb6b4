/*
 * Stores the chosen emoji pack in static TimeUtil fields, then opens EmojiStickerDetailActivity.
 */
package app.callbacks

import app.keyboard.settings.*
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerActivity
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerDetailActivity
import hindi.chat.keyboard.util.TimeUtil

class EmojiPackSelectedHandler(val activity: EmojiStickerActivity) :
    (String, Int, String) -> Unit {
    override fun invoke(it: String, packId: Int, name: String) {
        // The fields are set before the activity starts. The first argument goes to packName and
        // packId goes to packSize.
        TimeUtil.packFullName = name
        TimeUtil.packName = it
        TimeUtil.packSize = packId
        activity.startActivityInNewTask(
            EmojiStickerDetailActivity::class.java
        )
    }
}
