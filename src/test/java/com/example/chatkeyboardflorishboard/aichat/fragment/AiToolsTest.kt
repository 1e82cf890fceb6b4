/*
 * Drives the AI writing tools hosted in ChatHostActivity against a local ChatCompletionsServer. It
 * covers the prompt form, the grammar check, the result screen with regenerate, saved prompts in
 * history, the length option's premium gate, book recommendations and the dictionary. setUp starts
 * a fresh setup and fixes the ChatState values the built prompts quote. Most tests tap a library
 * row by name through openRow, which first waits for the app's own start to seed the prompt
 * tables; the rest navigate straight to a destination through open. Taps that must pass both click
 * throttles go through click.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatState
import app.fragments.PromptFragment
import app.keyboard.settings.lastClickTimestamp
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestSetup
import com.example.chatkeyboardflorishboard.ui.activity.history.HistoryActivity
import com.google.android.material.tabs.TabLayout
import com.zipoapps.premium.relaunch.RelaunchActivity
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable
import hindi.chat.keyboard.util.TimeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ChatCompletionsServer
import java.time.Duration

/** The AI writing tools in ChatHostActivity, against the chat stand-in server; the app's own start seeds the prompt library. */
@RunWith(RobolectricTestRunner::class)
class AiToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ChatCompletionsServer().start()

    @Before
    fun setUp() {
        ChatTestSetup.start(app, server.baseUrl)
        // These shared ChatState values carry over between tests, so each test sets them again.
        // The Email prompt quotes English and Formal, and the length test expects 256 to remain.
        ChatState.maxTokens = 256
        ChatState.response = ""
        ChatState.language = "English"
        ChatState.tone = "Formal"
    }

    @After
    fun tearDown() {
        // The waits run the clock far, and the next class's clock starts anew under the kept click time.
        lastClickTimestamp = 0L
        stopKoin()
        server.stop()
    }

    private fun open(destination: Int): ChatHostActivity =
        Robolectric.buildActivity(ChatHostActivity::class.java).setup().get().also {
            // navigate is called on the host's NavController directly, skipping the library. idle
            // lets the destination's view attach before it is used.
            it.navController.navigate(destination)
            shadowOf(Looper.getMainLooper()).idle()
        }

    /** Both click throttles let one click through per 1.5 s of the clock, which starts anew in each test. */
    private fun click(view: View) {
        // Two seconds take the clock past the 1.5 s window. Both stored click times are then
        // zeroed: lastClickTimestamp directly, and lastSafeClick in SafeClickKt by reflection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        lastClickTimestamp = 0L
        Class.forName("hindi.chat.keyboard.util.SafeClickKt").getDeclaredField("lastSafeClick")
            .apply { isAccessible = true }.setLong(null, 0L)
        view.performClick()
    }

    /** The saved prompts, once there are [count]. */
    private fun savedPrompts(count: Int): List<PromptTable> {
        var prompts: List<PromptTable> = emptyList()
        // The observer copies every emitted list. The wait ends when the list holds exactly count
        // items, or after waitFor's 10 s limit with whatever was saved by then.
        TimeUtil.getDatabase(app).accessDao().prompts.observeForever { prompts = it }
        ChatTestSetup.waitFor { prompts.size == count }
        return prompts
    }

    @Test
    fun theFormWritesTheAnswerForItsPromptIntoTheTextFieldAndBackShowsTheLibraryWithItsNavigation() {
        // openRow taps Email in the academic list, which opens the form with the bottom navigation
        // hidden.
        val activity = openRow(R.id.academicRecycler, "Email")
        val bottomNav = activity.findViewById<View>(R.id.bottomNav)
        assertFalse(bottomNav.isShown)
        val input = activity.findViewById<EditText>(R.id.inputText)
        input.setText("my new job")
        click(activity.findViewById(R.id.actionText))
        // The answer replaces the typed text in the same field, so the wait watches that field for
        // the reply prefix.
        ChatTestSetup.waitFor { input.text.startsWith("You said") }

        assertTrue(input.text.toString(), input.text.startsWith(
            "You said: Generate a complete Email of 100 words for 'my new job' in 'English' language in 'Formal tone."))

        // Back from the form brings the bottom navigation back, and its AI Chat item then reaches
        // the chat.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bottomNav.isShown)
        ChatTestSetup.openChat(activity)
        assertEquals(R.id.aiChatFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aFailedRequestHidesTheLoadingAndSaysSoKeepingTheText() {
        val activity = openRow(R.id.academicRecycler, "Email")
        val input = activity.findViewById<EditText>(R.id.inputText)
        input.setText("my new job")
        // Stopping the server before the click makes the request fail.
        server.stop()
        click(activity.findViewById(R.id.actionText))
        ChatTestSetup.waitFor { ShadowToast.getTextOfLatestToast() != null }

        // After the failure, a toast says so, the loading layout is hidden again and the typed
        // text is kept.
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingLayout).visibility)
        assertEquals("my new job", input.text.toString())
    }

    @Test
    fun aFailedGrammarCheckHidesTheLoadingAndShowsTheFormAgain() {
        val activity = openRow(R.id.learningRecycler, "Grammar")
        activity.findViewById<EditText>(R.id.textEditText).setText("she go to school")
        // Here failure is seen as the shimmer going away, with Send shown again and the screen
        // still on the grammar form.
        server.stop()
        click(activity.findViewById(R.id.btnSend))
        val loading = activity.findViewById<View>(R.id.commonShimmerView)
        ChatTestSetup.waitFor { loading.visibility == View.GONE }

        assertEquals(View.GONE, loading.visibility)
        assertTrue(activity.findViewById<View>(R.id.btnSend).isShown)
        assertEquals(R.id.grammarFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun unpaidLongerOutputOpensThePremiumScreenAndKeepsTheLength() {
        val activity = openRow(R.id.academicRecycler, "Email")
        click(activity.findViewById(R.id.lengthOption))
        // The length option opens a popup window, and Model_med is tapped inside its content view.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.Model_med).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RelaunchActivity::class.java.name, started.component!!.className)
        assertEquals("ai_detail", started.getStringExtra("source"))
        // maxTokens stays at the 256 set in setUp, so the unpaid choice leaves the length
        // unchanged.
        assertEquals(256, ChatState.maxTokens)
    }

    /**
     * The prompt library, ChatHostActivity's start as home's AI button opens it, shows its four lists once the
     * app's first start has seeded them; then a tap on the row [name] of [list].
     */
    private fun openRow(list: Int, name: String): ChatHostActivity {
        val dao = TimeUtil.getDatabase(app).accessDao()
        // Six creative rows show that the app's start has seeded the tables before the screen is
        // built.
        ChatTestSetup.waitFor { dao.creative.size == 6 }
        val activity = Robolectric.buildActivity(ChatHostActivity::class.java).setup().get()
        val lists = listOf(R.id.messageRecycler, R.id.academicRecycler, R.id.creativeRecycler, R.id.learningRecycler)
            .map { activity.findViewById<RecyclerView>(it) }
        // Rows are looked up among each list's current children, so all four lists must have rows
        // before the named row is searched.
        ChatTestSetup.waitFor { lists.all { it.childCount > 0 } }
        val rows = activity.findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.promptName).text == name }.performClick()
        // Idle lets the tap's navigation finish before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The library's "Grammar" row checks [text]: the answer on the result screen. */
    private fun checkGrammar(text: String): Pair<ChatHostActivity, String> {
        val activity = openRow(R.id.learningRecycler, "Grammar")
        activity.findViewById<EditText>(R.id.textEditText).setText(text)
        click(activity.findViewById(R.id.btnSend))
        // The grammar check ends on the result screen, so the wait is on the destination id rather
        // than on a text.
        ChatTestSetup.waitFor { activity.navController.currentDestination?.id == R.id.aiResultFragment }
        return activity to activity.findViewById<TextView>(R.id.responseText).text.toString()
    }

    @Test
    fun grammarRowShowsTheCheckedTextOnTheResultScreenSavedAndCountedAndRegeneratesAsGrammar() {
        val (activity, answer) = checkGrammar("she go to school")
        // The grammar prompt quotes the checked text after "your text is:".
        assertTrue(answer, answer.startsWith("You said: Read each word carefully") && answer.contains("your text is: 'she go to school'"))
        assertEquals(listOf(answer), savedPrompts(1).map { it.text })
        // One check adds one to total_used_ai_attempts in TinyDB.
        assertEquals(1, TinyDB(app).getInt("total_used_ai_attempts"))
        assertEquals("Grammar", activity.findViewById<TextView>(R.id.titleText).text.toString())

        // Regenerate builds the prompt again from the category the row set and saves the new answer too.
        click(activity.findViewById(R.id.regenerateText))
        val saved = savedPrompts(2)
        // Both saves keep the typed text as heading and the row's category as sub_heading.
        assertEquals(listOf("she go to school" to "Grammar", "she go to school" to "Grammar"), saved.map { it.heading to it.sub_heading })
        val again = saved[1].text!!
        assertTrue(again, again.startsWith("You said: Read each word carefully"))
        assertEquals(again, activity.findViewById<TextView>(R.id.responseText).text.toString())
    }

    @Test
    fun aSavedAnswerIsListedUnderPromptsAndATapReopensItInTheWritingForm() {
        val answer = checkGrammar("she go to school").second
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Tab index 2 is the third tab, the one that holds PromptFragment.
        history.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // This is a lambda, so each read finds the fragment again after the tab has added it. Its
        // root view is the list itself.
        val rows = { history.supportFragmentManager.fragments.filterIsInstance<PromptFragment>().single().view as RecyclerView }
        ChatTestSetup.waitFor { history.supportFragmentManager.fragments.any { it is PromptFragment } && rows().childCount == 1 }
        // Each history row shows the heading in text1 and the saved answer in text2.
        assertEquals("she go to school", rows().getChildAt(0).findViewById<TextView>(android.R.id.text1).text.toString())
        assertEquals(answer, rows().getChildAt(0).findViewById<TextView>(android.R.id.text2).text.toString())

        rows().getChildAt(0).performClick()
        // The tap's intent opens the form prefilled with the heading and answer, with the action
        // button disabled.
        val form = Robolectric.buildActivity(ChatHostActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        assertEquals(R.id.aiDetailFragment, form.navController.currentDestination?.id)
        assertEquals("she go to school", form.findViewById<TextView>(R.id.headingText).text.toString())
        assertEquals(answer, form.findViewById<EditText>(R.id.inputText).text.toString())
        assertFalse(form.findViewById<View>(R.id.actionText).isEnabled)
    }

    @Test
    fun recommendationsListTheBooksForTheChosenGenreAndYear() {
        val activity = open(R.id.recommendationFragment)
        // Tapping horror picks the genre the prompt quotes. The year 2021 in the expected text is
        // not set by the test.
        activity.findViewById<View>(R.id.horrorText).performClick()
        click(activity.findViewById(R.id.recActionText))
        val result = activity.findViewById<TextView>(R.id.recResultText)
        ChatTestSetup.waitFor { result.isShown }

        // The expected text is the whole prompt echoed back, counted as 1 message and 18 words.
        assertEquals("You said: Recommend me five 'horror' genre 'English' book names published in year '2021'." +
            "please do not give any extra information. (1 messages, 18 words)", result.text.toString())
    }

    @Test
    fun dictionaryShowsTheMeaningAfterDetectingTheLanguageAndReadsTheWordAloud() {
        // More than 10 free attempts left lets an unpaid user search.
        PremiumHelper.getInstance().remoteConfig.setValue("total_free_ai_attempts", "20")
        val activity = open(R.id.dictionaryFragment)
        // The spinner's entries follow TimeUtil.getList, so English is selected by its index
        // there.
        val languages = TimeUtil.getList().map { it.name }
        activity.findViewById<Spinner>(R.id.dictionaryLanguage).setSelection(languages.indexOf("English"))
        // Idle lets the selection's listener run before the word is typed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.dictionaryInput).setText("apple")
        activity.findViewById<View>(R.id.dictionarySearch).performClick()
        val result = activity.findViewById<TextView>(R.id.dictionaryResult)
        ChatTestSetup.waitFor { result.isShown }

        assertEquals("You said: Give the meaning of the word 'apple' in English. (1 messages, 9 words)", result.text.toString())
        // The detected language moves the language list.
        assertEquals(18, activity.findViewById<Spinner>(R.id.dictionaryLanguage).selectedItemPosition)
        activity.findViewById<View>(R.id.dictionaryVoice).performClick()
        // The dictionary fragment is the first child of the nav host, reached so its textToSpeech
        // can be read through the shadow.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0] as DictionaryFragment
        assertEquals("apple", shadowOf(fragment.textToSpeech as TextToSpeech).lastSpokenText)
    }
}
