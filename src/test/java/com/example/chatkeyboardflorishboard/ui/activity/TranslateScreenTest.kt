/*
 * Exercises TranslateScreen and the screens that follow it. That covers translating with the
 * language spinners into TranslateResultActivity, the free-translation count, saving to history
 * and reopening from it, reading the input aloud, and the premium offering when no free
 * translations remain. JUnit builds a new instance for each test, so each test gets its own
 * TranslationServer. The server is registered with serve in setUp and stopped in tearDown, and the
 * application's onCreate is run by hand in setUp. Translations and history writes finish off the
 * main thread, so results are waited for with await().
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.chatkeyboardflorishboard.R
import com.zipoapps.premium.relaunch.RelaunchActivity
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory
import hindi.chat.keyboard.util.TimeUtil
import history.HistoryFragment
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
import standin.TranslationServer
import standin.serve
import java.util.Locale

/** Text translation against the stand-in server, read back by view id. */
@RunWith(RobolectricTestRunner::class)
class TranslateScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TranslationServer().start()
    private val tinyDb = TinyDB(app)
    /**
     * Language names in spinner order. A spinner position indexes this list, so names[position]
     * turns a selection back into a name.
     */
    private val names = TimeUtil.getList().map { it.name }

    @Before
    fun setUp() {
        // Order matters: PremiumHelper is cleared, PhUtils initialised and the server registered
        // before the application's onCreate runs on a new FlorisAppClass.
        PremiumHelper.instance = null
        PhUtils.initialize(app)
        server.serve(app)
        FlorisAppClass(app).onCreate()
    }

    @After
    fun tearDown() {
        // Clears the global Koin context, so the next test's onCreate starts from an empty one.
        stopKoin()
        server.stop()
    }

    /** Runs the main looper until [done] gives a value, while the IO work finishes. */
    private fun <T> await(done: () -> T?): T {
        // Up to 200 rounds with a 50 ms sleep each, about ten seconds, before failing with timed
        // out. The main looper is idled every round so results posted to it are delivered.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun openScreen(): Activity =
        Robolectric.buildActivity(TranslateScreen::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun Activity.translate(text: String) {
        findViewById<EditText>(R.id.inputText).setText(text)
        findViewById<View>(R.id.translateButton).performClick()
    }

    @Test
    fun translatesOnScreenSavesToHistoryAndTheResultCopies() {
        // Two free translations are left, so one translation should bring the count to 1.
        tinyDb.putLong("remaining_translation_count", 2)
        val screen = openScreen()
        val from = screen.findViewById<Spinner>(R.id.fromSpinner)
        val to = screen.findViewById<Spinner>(R.id.toSpinner)
        from.setSelection(names.indexOf("French"))
        screen.findViewById<View>(R.id.swapButton).performClick()
        // After the swap the spinners read Spanish to French, so the target spinner held Spanish
        // before it.
        assertEquals(listOf("Spanish", "French"), listOf(names[from.selectedItemPosition], names[to.selectedItemPosition]))
        screen.translate("hello world")

        // The result screen is built from the intent TranslateScreen started, once await sees that
        // intent.
        val result = Robolectric.buildActivity(TranslateResultActivity::class.java, await { shadowOf(screen).nextStartedActivity }).setup().get()
        assertEquals("hello world", result.findViewById<TextView>(R.id.tvSource).text.toString())
        // The expected text is the words reversed plus the locale pair es_ES>fr_FR. It shows both
        // that the server's reply reached the screen and that the swapped languages were sent.
        assertEquals("olleh dlrow [es_ES>fr_FR]", result.findViewById<TextView>(R.id.tvTarget).text.toString())
        assertEquals(1L, tinyDb.getLong("remaining_translation_count"))
        // A Room LiveData only runs its query while observed, so an empty observer is attached to
        // get a value.
        val saved = TimeUtil.getDatabase(app).accessDao().getTranslationHistory().also { it.observeForever { } }
        // lastOrNull is read, so the new row is expected at the end of the list.
        assertEquals("hello world", await { saved.value?.lastOrNull() }.inputText)

        result.findViewById<View>(R.id.copyTranslated).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("olleh dlrow [es_ES>fr_FR]", clip.getItemAt(0).text.toString())
    }

    @Test
    fun theInputIsReadAloudInItsOwnLanguagesVoice() {
        // Cast to TranslateScreen to reach its tts field.
        val screen = openScreen() as TranslateScreen
        screen.findViewById<Spinner>(R.id.fromSpinner).setSelection(names.indexOf("Afrikaans"))
        screen.findViewById<EditText>(R.id.inputText).setText("goeie more")
        screen.findViewById<View>(R.id.speakButton).performClick()

        // Reads the shadow of the screen's text-to-speech engine to see what was spoken and with
        // which voice.
        val speech = shadowOf(screen.tts)
        assertEquals("goeie more", speech.lastSpokenText)
        // Afrikaans in the from spinner selects the af_ZA voice.
        assertEquals(Locale("af", "ZA"), speech.currentVoice.locale)
    }

    @Test
    fun historyListsSavedTranslationsAndOpensOne() {
        val fragment = HistoryFragment()
        // The history row is written before the fragment is added. inputPos 19 and outputPos 75
        // are stored with it.
        TimeUtil.getDatabase(app).accessDao().addHistory(TranslationHistory().apply {
            inputText = "good night"; outputText = "buenas noches"; inputPos = 19; outputPos = 75
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // HistoryFragment is hosted in a plain FragmentActivity. commitNow adds it at once, so its
        // RecyclerView can be found on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows arrive from the database off the main thread, so the test waits until a child shows
        // buenas noches and then taps that row.
        await { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.outputText).text == "buenas noches" } }.performClick()

        // The history screen is built from the intent the host started, then idled so it fills its
        // views.
        val opened = Robolectric.buildActivity(TranslateHistoryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("good night", opened.findViewById<TextView>(R.id.inputTextView).text.toString())
        assertEquals("buenas noches", opened.findViewById<TextView>(R.id.outputTextView).text.toString())

        opened.findViewById<View>(R.id.shareButton).performClick()
        val shared = shadowOf(opened).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("buenas noches", shared.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
    }

    @Test
    fun noFreeTranslationLeftWhileUnpaidOpensThePremiumOffering() {
        // No free translations are left for a user without a purchase.
        tinyDb.putLong("remaining_translation_count", 0)
        val screen = openScreen()
        screen.translate("hello")
        // With none left, translate opens RelaunchActivity instead of translating.
        assertEquals(RelaunchActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // A purchaser translates with none left, and the count stays as it is.
        PremiumHelper.getInstance().preferences.setActivePurchase(true)
        screen.translate("hello")
        assertEquals(TranslateResultActivity::class.java.name, await { shadowOf(screen).nextStartedActivity }.component!!.className)
        assertEquals(0L, tinyDb.getLong("remaining_translation_count"))
    }

}
