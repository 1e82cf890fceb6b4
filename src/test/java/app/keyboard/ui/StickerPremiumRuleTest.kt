/*
 * Opens EmojiStickerDetailActivity for three packs and reads the pro badge on the fifth and sixth
 * stickers of each. The pack is chosen through the shared TimeUtil.packName before each screen is
 * built. PhUtils starts on a fresh PremiumHelper, so the first two packs are judged without a
 * purchase.
 */
package app.keyboard.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerDetailActivity
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StickerPremiumRuleTest {
    /** Opens the pack's screen and returns the pro badge visibility of its 5th and 6th stickers. */
    private fun badges(pack: String): List<Int> {
        TimeUtil.packName = pack
        val screen = Robolectric.buildActivity(EmojiStickerDetailActivity::class.java).setup()
        val grid = screen.get().findViewById<RecyclerView>(R.id.stickerRecyclerView)
        // Positions 4 and 5 are zero-based. Each is scrolled to and the looper drained so its
        // holder is bound before the badge is read, and the screen is torn down after both reads.
        return listOf(4, 5).map {
            grid.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.pro_icon).visibility
        }.also { screen.pause().stop().destroy() }
    }

    @Test
    fun premiumPacksMarkStickersFromTheSixthOnAsProWhileUnpaid() {
        PremiumHelper.instance = null
        PhUtils.initialize(RuntimeEnvironment.getApplication())
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), badges("p7_sticker_1"))
        // In the same unpaid state, p1_sticker_1 shows no badge even on the sixth sticker, so only
        // some packs carry the pro rule.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), badges("p1_sticker_1"))
        // An active purchase clears the badge even on the sixth sticker of p10_sticker_1.
        PremiumHelper.getInstance().preferences.setActivePurchase(true)
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), badges("p10_sticker_1"))
    }
}
