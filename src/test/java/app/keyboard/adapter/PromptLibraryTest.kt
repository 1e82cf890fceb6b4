/*
 * Drives the prompt library screen of ChatHostActivity. It checks that a row's add and remove
 * buttons put the prompt into and out of the chat suggestions and flip the row's added flag, and
 * that a plain tap on a row opens the prompt form. setUp runs the chat setup against a local
 * address on port 1, since no test here sends a chat request. It then writes five academic rows
 * and six creative rows straight into the database, so the lists have known names and ids. Each
 * test sets the device's default input method before building the activity, because adding is
 * refused unless this app's keyboard is the default.
 */
package app.keyboard.adapter

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatState
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestApp
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestSetup
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable
import hindi.chat.keyboard.update.keyboardUi.promptdb.CreativeTable
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** The prompt library (AiPromptFragment) and its rows' add and remove buttons for the keyboard's suggestions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatTestApp::class)
class PromptLibraryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use fetches the DAO again from TimeUtil.getDatabase instead of
     * keeping one from construction time.
     */
    private val dao get() = TimeUtil.getDatabase(app).accessDao()

    @Before
    fun setUp() {
        ChatTestSetup.start(app, "http://127.0.0.1:1/")
        // Academic ids start at 6 and creative ids at 11, so Email is id 6 and Book\nSuggestion is
        // id 12 in the checks below.
        listOf("Email", "Cover Letter", "Essay", "Article", "Story Telling")
            .forEachIndexed { i, name -> dao.addAcademic(AcademicTable(6 + i, name, false)) }
        listOf("Phrases", "Book\nSuggestion", "Captions", "Quotes", "Funny Joke", "Slang Word")
            .forEachIndexed { i, name -> dao.addCreative(CreativeTable(11 + i, name, false)) }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The setting has the form package/class. Only the package part changes between this app's and
     * another's; the class part is the same .Ime in both.
     */
    private fun setDefaultKeyboard(ours: Boolean) = Settings.Secure.putString(app.contentResolver,
        Settings.Secure.DEFAULT_INPUT_METHOD, (if (ours) app.packageName else "com.other.ime") + "/.Ime")

    private fun suggestions(): List<String> {
        var texts = emptyList<String>()
        // The flow is collected with runBlocking on a separate thread, taking only its first
        // emission. join waits for that thread before texts is returned.
        thread { texts = runBlocking { FlorisAppClass.chatDao!!.accessChatDao().chatSuggestions.first() }.map { it.text } }.join()
        return texts
    }

    /** The first academic row, once the library has filled its lists. */
    private fun emailRow(activity: ChatHostActivity): View {
        val rows = activity.findViewById<RecyclerView>(R.id.academicRecycler)
        // The lists fill after the activity is built, so the looper is run until a first row
        // exists.
        ChatTestSetup.waitFor { rows.childCount > 0 }
        return rows.getChildAt(0)
    }

    @Test
    fun addAndRemovePutThePromptIntoAndOutOfTheSuggestionsAndATapOpensTheForm() {
        setDefaultKeyboard(true)
        val activity = Robolectric.buildActivity(ChatHostActivity::class.java).setup().get()
        assertEquals(R.id.aiPromptFragment, activity.navController.currentDestination?.id)
        assertEquals("Email", emailRow(activity).findViewById<TextView>(R.id.promptName).text.toString())

        emailRow(activity).findViewById<View>(R.id.promptAdd).performClick()
        assertEquals(listOf("Email"), suggestions())
        assertEquals(true, dao.academic.first { it.id == 6 }.isAdded)
        // After an add, the row swaps its add button for a remove button, so the remove click
        // waits until that view is shown.
        ChatTestSetup.waitFor { emailRow(activity).findViewById<View>(R.id.promptRemove).isShown }

        emailRow(activity).findViewById<View>(R.id.promptRemove).performClick()
        assertEquals(emptyList<String>(), suggestions())
        assertEquals(false, dao.academic.first { it.id == 6 }.isAdded)

        // A tap on the row itself, not on its buttons, navigates to the detail form and records
        // the row's name in ChatState.category.
        emailRow(activity).performClick()
        assertEquals(R.id.aiDetailFragment, activity.navController.currentDestination?.id)
        assertEquals("Email", ChatState.category)
    }

    @Test
    fun theBookSuggestionRowIsAddedAndRemovedUnderItsOwnCategory() {
        setDefaultKeyboard(true)
        val activity = Robolectric.buildActivity(ChatHostActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.creativeRecycler)
        // Book Suggestion is the second creative row, so the wait needs two children.
        ChatTestSetup.waitFor { rows.childCount > 1 }
        val book = rows.getChildAt(1)
        // The row shows the name with a space, while the suggestion below keeps the stored line
        // break.
        assertEquals("Book Suggestion", book.findViewById<TextView>(R.id.promptName).text.toString())

        book.findViewById<View>(R.id.promptAdd).performClick()
        assertEquals(listOf("Book\nSuggestion"), suggestions())
        assertEquals(true, dao.creative.first { it.id == 12 }.isAdded)
        ChatTestSetup.waitFor { rows.getChildAt(1).findViewById<View>(R.id.promptRemove).isShown }

        rows.getChildAt(1).findViewById<View>(R.id.promptRemove).performClick()
        assertEquals(emptyList<String>(), suggestions())
        assertEquals(false, dao.creative.first { it.id == 12 }.isAdded)
    }

    @Test
    fun addingIsRefusedWhileThisKeyboardIsNotTheDefault() {
        setDefaultKeyboard(false)
        val activity = Robolectric.buildActivity(ChatHostActivity::class.java).setup().get()
        emailRow(activity).findViewById<View>(R.id.promptAdd).performClick()
        // The toast is posted through the main looper, so the looper is drained before the latest
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Please select keyboard first", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), suggestions())
        assertEquals(false, dao.academic.first { it.id == 6 }.isAdded)
    }
}
