/*
 * Checks that the crop screen's translate button starts NoAttemptsActivity when the stored
 * remaining translation count is zero. A fresh PremiumHelper is set up and the count is written
 * through TinyDB before CropActivity is built, so the zero is in place before the screen exists.
 */
package app.splash

import android.os.Looper
import com.example.chatkeyboardflorishboard.ui.activity.CropActivity
import com.example.chatkeyboardflorishboard.ui.activity.NoAttemptsActivity
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The crop screen's translate button (ScreenBindingAction kind 4) with no free translations left. */
@RunWith(RobolectricTestRunner::class)
class CropTranslateButtonTest {
    @Test
    fun withNoTranslationsLeftTheRefillScreenOpens() {
        PremiumHelper.instance = null
        PhUtils.initialize(RuntimeEnvironment.getApplication())
        TinyDB(RuntimeEnvironment.getApplication()).putLong("remaining_translation_count", 0L)
        val crop = Robolectric.buildActivity(CropActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the safe-click pause
        // performClick runs the listener at once, so the activity it starts can be read from the
        // shadow straight after.
        crop.getBinding().translateButton.performClick()
        assertEquals(NoAttemptsActivity::class.java.name, shadowOf(crop).nextStartedActivity.component?.className)
    }
}
