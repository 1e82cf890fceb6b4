package com.example.chatkeyboardflorishboard.aichat.fragment

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.chat.ChatState
import app.keyboard.settings.lastClickTimestamp
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestApp
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestSetup
import com.zipoapps.premium.relaunch.RelaunchActivity
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable
import hindi.chat.keyboard.util.TimeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ChatCompletionsServer
import java.time.Duration

/** The AI writing tools in ChatHostActivity, against the chat stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatTestApp::class)
class AiToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ChatCompletionsServer().start()

    @Before
    fun setUp() {
        ChatTestSetup.start(app, server.baseUrl)
        ChatState.category = ""
        ChatState.maxTokens = 256
        ChatState.response = ""
        ChatState.language = "English"
        ChatState.tone = "Formal"
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun open(destination: Int): ChatHostActivity =
        Robolectric.buildActivity(ChatHostActivity::class.java).setup().get().also {
            it.navController.navigate(destination)
            shadowOf(Looper.getMainLooper()).idle()
        }

    /** Both click throttles let one click through per 1.5 s of the clock, which starts anew in each test. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        lastClickTimestamp = 0L
        Class.forName("hindi.chat.keyboard.util.SafeClickKt").getDeclaredField("lastSafeClick")
            .apply { isAccessible = true }.setLong(null, 0L)
        view.performClick()
    }

    /** The saved prompts, once there are [count]. */
    private fun savedPrompts(count: Int): List<PromptTable> {
        var prompts: List<PromptTable> = emptyList()
        TimeUtil.getDatabase(app).accessDao().prompts.observeForever { prompts = it }
        ChatTestSetup.waitFor { prompts.size == count }
        return prompts
    }

    @Test
    fun theFormWritesTheAnswerForItsPromptIntoTheTextField() {
        ChatState.category = "Email"
        val activity = open(R.id.aiDetailFragment)
        val input = activity.findViewById<EditText>(R.id.inputText)
        input.setText("my new job")
        click(activity.findViewById(R.id.actionText))
        ChatTestSetup.waitFor { input.text.startsWith("You said") }

        assertTrue(input.text.toString(), input.text.startsWith(
            "You said: Generate a complete Email of 100 words for 'my new job' in 'English' language in 'Formal tone."))
    }

    @Test
    fun unpaidLongerOutputOpensThePremiumScreenAndKeepsTheLength() {
        ChatState.category = "Email"
        val activity = open(R.id.aiDetailFragment)
        click(activity.findViewById(R.id.lengthOption))
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.Model_med).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RelaunchActivity::class.java.name, started.component!!.className)
        assertEquals("ai_detail", started.getStringExtra("source"))
        assertEquals(256, ChatState.maxTokens)
    }

    @Test
    fun grammarShowsTheCheckedTextOnTheResultScreenSavedAndCountedAndRegenerates() {
        val activity = open(R.id.grammarFragment)
        activity.findViewById<EditText>(R.id.textEditText).setText("she go to school")
        click(activity.findViewById(R.id.btnSend))
        ChatTestSetup.waitFor { activity.navController.currentDestination?.id == R.id.aiResultFragment }

        val answer = activity.findViewById<TextView>(R.id.responseText).text.toString()
        assertTrue(answer, answer.startsWith("You said: Read each word carefully") && answer.contains("your text is: 'she go to school'"))
        assertEquals(listOf(answer), savedPrompts(1).map { it.text })
        assertEquals(1, TinyDB(app).getInt("total_used_ai_attempts"))

        // Regenerate builds the prompt again from the shared state and saves the new answer too.
        ChatState.category = "Grammar"
        click(activity.findViewById(R.id.regenerateText))
        val again = savedPrompts(2)[1].text!!
        assertTrue(again, again.startsWith("You said: Read each word carefully"))
        assertEquals(again, activity.findViewById<TextView>(R.id.responseText).text.toString())
    }

    @Test
    fun recommendationsListTheBooksForTheChosenGenreAndYear() {
        val activity = open(R.id.recommendationFragment)
        activity.findViewById<View>(R.id.horrorText).performClick()
        click(activity.findViewById(R.id.recActionText))
        val result = activity.findViewById<TextView>(R.id.recResultText)
        ChatTestSetup.waitFor { result.isShown }

        assertEquals("You said: Recommend me five 'horror' genre 'English' book names published in year '2021'." +
            "please do not give any extra information. (1 messages, 18 words)", result.text.toString())
    }

    @Test
    fun dictionaryShowsTheMeaningAfterDetectingTheLanguageAndReadsTheWordAloud() {
        // More than 10 free attempts left lets an unpaid user search.
        PremiumHelper.getInstance().remoteConfig.setValue("total_free_ai_attempts", "20")
        val activity = open(R.id.dictionaryFragment)
        val languages = TimeUtil.getList().map { it.name }
        activity.findViewById<Spinner>(R.id.dictionaryLanguage).setSelection(languages.indexOf("English"))
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.dictionaryInput).setText("apple")
        activity.findViewById<View>(R.id.dictionarySearch).performClick()
        val result = activity.findViewById<TextView>(R.id.dictionaryResult)
        ChatTestSetup.waitFor { result.isShown }

        assertEquals("You said: Give the meaning of the word 'apple' in English. (1 messages, 9 words)", result.text.toString())
        // The detected language moves the language list.
        assertEquals(18, activity.findViewById<Spinner>(R.id.dictionaryLanguage).selectedItemPosition)
        activity.findViewById<View>(R.id.dictionaryVoice).performClick()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0] as DictionaryFragment
        assertEquals("apple", shadowOf(fragment.textToSpeech as TextToSpeech).lastSpokenText)
    }
}
