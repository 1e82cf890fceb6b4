/*
 * Checks the keyboard's AI-prompts panel against its prompt library and chat suggestions, under
 * Robolectric on a 360×640 dp screen. An "Email" prompt is marked added in the library and a
 * suggestion is added through the host. The test then cancels that prompt's row in the panel. It
 * checks that the library flag, the panel list and the stored suggestions all drop it, and that
 * the panel's app button opens the app's prompts screen.
 */
package hindi.chat.keyboard.update

import android.os.Looper
import android.view.View
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.core.KeyboardHost
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AiPromptLayoutTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = KeyboardHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun listsAddedPromptsWhoseCancelTakesThemOutOfLibraryAndSuggestionsAndItsButtonOpensTheAppsPrompts() {
        // INSTANCE is cleared before the database is fetched from this test's application.
        TimeUtil.INSTANCE = null
        val library = TimeUtil.getDatabase(app).accessDao()
        // The third argument is the added flag, set true here; the cancel tap must turn it false,
        // which is checked by the name "Email", not by the id 6.
        library.addAcademic(AcademicTable(6, "Email", true))
        val suggestions = FlorisAppClass.chatDao!!.accessChatDao()
        host.addSuggestion()
        val text = host.board.uiBinding!!.text
        host.touch(text.smartbar.ivMorePrompts)
        val panel = text.aiPromptsView
        // Exactly one row means child 0 below is the Email prompt's row.
        host.idle { panel.recPrompts.childCount == 1 }
        host.touch(panel.recPrompts.getChildAt(0).findViewById(R.id.cancel_prompt))
        assertFalse(library.getAcademic().first { it.name == "Email" }.isAdded)
        // With its only prompt cancelled, the panel falls back to its empty-state text.
        host.idle { panel.tvNoPromptsYet.visibility == View.VISIBLE }
        var left = listOf<ChatSuggestionModel>()
        // The flow is read on its own thread and joined, so `left` holds the first emitted list
        // before the next line checks it.
        thread { left = runBlocking { suggestions.chatSuggestions.first() } }.join()
        assertEquals(0, left.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // its launches are taken 1 s apart
        // The app button must start DeeplinkSplashActivity with fromKeyboard set to AIPROMPTS,
        // which the next lines check.
        host.touch(panel.btnApp)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity", started.component!!.className)
        assertEquals("AIPROMPTS", started.getStringExtra("fromKeyboard"))
    }
}
