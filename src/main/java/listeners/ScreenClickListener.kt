package listeners

import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerActivity

/** Click listener whose kind picks the branch; kind 2 is the sticker pack list's close button. */
class ScreenClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> (target as EmojiStickerActivity).onBackPressed()
        }
    }
}
