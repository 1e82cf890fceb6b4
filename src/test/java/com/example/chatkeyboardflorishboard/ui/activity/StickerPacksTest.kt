/*
 * Walks the sticker-pack flow. The add control on a row in EmojiStickerActivity opens that pack's
 * detail screen. Adding the pack sets its TinyDB flag and moves on to AlsoLikeActivity. The detail
 * screen opened again offers removal, and a row in AlsoLikeActivity opens another pack. open()
 * builds every screen from a plain intent for its class, yet the detail screen shows Pack 2 after
 * the also-like tap. The chosen pack therefore reaches it through state other than that intent.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.chatkeyboardflorishboard.R
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StickerPacksTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Resets the process-wide PremiumHelper and initialises PhUtils, so no premium state
        // carries over between tests.
        PremiumHelper.instance = null
        PhUtils.initialize(app)
    }

    private fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

    /**
     * Takes and removes the next started activity recorded for the application, so each call sees
     * the start that followed the previous call.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity.component!!.className

    /**
     * Scrolls to the row first so it gets a view holder, then idles the main looper so layout
     * runs. Without both steps the holder can be null and the double-bang throws.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aFreePackIsAddedThenRemovedAndAlsoLikeOpensAnotherPack() {
        open(EmojiStickerActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view).row(0)
            .findViewById<View>(R.id.add_layout).performClick()
        assertEquals(EmojiStickerDetailActivity::class.java.name, nextScreen())
        val detail = open(EmojiStickerDetailActivity::class.java)
        assertEquals("Pack 1", detail.findViewById<TextView>(R.id.packNameText).text.toString())
        detail.findViewById<View>(R.id.addButton).performClick()
        // Adding the first pack sets the sticker_pack_1 flag.
        assertTrue(TinyDB(app).getBoolean("sticker_pack_1"))
        assertEquals(AlsoLikeActivity::class.java.name, nextScreen())

        // Opened again after the pack was added, the detail screen shows its remove button.
        val remove = open(EmojiStickerDetailActivity::class.java).findViewById<View>(R.id.removeButton)
        assertEquals(View.VISIBLE, remove.visibility)
        remove.performClick()
        assertFalse(TinyDB(app).getBoolean("sticker_pack_1"))
        assertEquals(AlsoLikeActivity::class.java.name, nextScreen())

        // Row 1 of the also-like list leads to Pack 2, which has not been added, so its add button
        // is visible.
        open(AlsoLikeActivity::class.java).findViewById<RecyclerView>(R.id.also_recycler).row(1).performClick()
        assertEquals(EmojiStickerDetailActivity::class.java.name, nextScreen())
        val other = open(EmojiStickerDetailActivity::class.java)
        assertEquals("Pack 2", other.findViewById<TextView>(R.id.packNameText).text.toString())
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.addButton).visibility)
    }
}
