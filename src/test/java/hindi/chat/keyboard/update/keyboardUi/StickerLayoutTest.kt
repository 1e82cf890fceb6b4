/*
 * Checks the keyboard's sticker panel with sticker packs 1 and 7 marked added, as set in the
 * host's setup lambda. The field is made to accept images and input is started on it, so a tapped
 * sticker can reach it as content. The test checks which pack is listed first, that a sticker tap
 * hands its image URI to the field, and that locked stickers and "add more" start the app's splash
 * screen with the expected extra.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import hindi.chat.keyboard.ime.core.KeyboardHost
import hindi.chat.keyboard.util.TimeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StickerLayoutTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = KeyboardHost {
        TimeUtil.isInsideApp = false
        // Only these two packs are added, which gives the two category tabs checked below.
        TinyDB(app).putBoolean(TimeUtil.IS_PACK_1_ADDED, true)
        TinyDB(app).putBoolean(TimeUtil.IS_PACK_7_ADDED, true)
    }

    @After
    fun tearDown() = host.close()

    /**
     * Gives the started screen's simple class name paired with its fromKeyboard extra, which may
     * be null.
     */
    private fun startedScreen() = shadowOf(app).nextStartedActivity.let { it.component!!.className.substringAfterLast('.') to it.getStringExtra("fromKeyboard") }

    @Test
    fun addedPacksShowATapCommitsTheStickerImageAndPremiumStickersAndAddMoreOpenTheApp() {
        // The field takes images, as a chat app's does: input starts again on it.
        var received: Uri? = null
        // Returning null tells the framework the whole payload was consumed; only the first item's
        // URI is kept.
        host.field.setOnReceiveContentListener(arrayOf("image/*")) { _, payload -> received = payload.clip.getItemAt(0).uri; null }
        val info = EditorInfo()
        val connection = host.field.onCreateInputConnection(info)
        (host.board.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        // Both calls take the same EditorInfo the field filled in, so the keyboard sees the
        // field's accepted content types.
        host.board.onStartInputView(info, true)
        val text = host.board.uiBinding!!.text
        host.touch(text.smartbar.stickerSmart)
        val panel = text.sticker
        // More than five rows must be laid out so that child 5, tapped below, exists.
        host.idle { panel.recDetailStickers.childCount > 5 }
        assertEquals(text.sticker.root, text.toolsViewFlipper.currentView)
        assertEquals(2, panel.recCatStickers.adapter!!.itemCount)
        // The last added pack shows first: pack 7, premium from its 6th sticker while unpaid.
        assertEquals(10, panel.recDetailStickers.adapter!!.itemCount)
        host.touch(panel.recDetailStickers.getChildAt(0))
        // A free sticker is committed as a content URI, not as text.
        assertEquals(Uri.parse("content://com.chat.translator.keyboard.translate.language/chat_keyboard_pictures/s1.png"), received)
        host.touch(panel.recDetailStickers.getChildAt(5))
        // Index 5 is the sixth sticker, the first premium one while unpaid, so it opens the
        // premium offer.
        assertEquals("DeeplinkSplashActivity" to "Premium", startedScreen())
        host.touch(panel.recCatStickers.getChildAt(0))
        // The first category tab switches the list to 12 stickers.
        assertEquals(12, panel.recDetailStickers.adapter!!.itemCount)
        host.touch(panel.cdAddMore)
        // "Add more" opens the splash screen with no fromKeyboard extra and sets outSideLayoutItem
        // to "Sticker".
        assertEquals("DeeplinkSplashActivity" to null, startedScreen())
        assertEquals("Sticker", TimeUtil.outSideLayoutItem)
    }
}
