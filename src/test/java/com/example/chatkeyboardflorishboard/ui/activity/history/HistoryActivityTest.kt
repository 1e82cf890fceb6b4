/*
 * Checks the chat history screen end to end under Robolectric, with a local chat completions
 * server whose address goes to the app's test setup before each test. First, chats are made in
 * ChatHostActivity by sending questions and going back. Then HistoryActivity's second page is read
 * for the saved list, one row is deleted and the other is reopened. The reopened chat gets more
 * questions, and the chat rows read through the DAO must then hold every answer in order. Koin and
 * the server are stopped after each test, so the next test starts from nothing.
 */
package com.example.chatkeyboardflorishboard.ui.activity.history

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.keyboard.settings.lastClickTimestamp
import com.google.gson.JsonParser
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestApp
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestSetup
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import hindi.chat.keyboard.update.keyboardUi.promptdb.AiChatModel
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
import java.time.Duration
import standin.ChatCompletionsServer

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatTestApp::class)
class HistoryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a fresh test object for each test, so each test starts its own server here and
     * tearDown stops it.
     */
    private val server = ChatCompletionsServer().start()

    @Before
    fun setUp() {
        // The click throttle keeps its last click time across tests, while the clock starts anew.
        lastClickTimestamp = 0L
        ChatTestSetup.start(app, server.baseUrl)
    }

    @After
    fun tearDown() {
        // Koin's context is global, and stopping it lets the next test's setup start it again.
        stopKoin()
        server.stop()
    }

    /** The text of the view [id] in each row shown in [list]. */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** The chat stand-in's whole streamed answer to [question], its last piece included. */
    private fun assertWhole(question: String, answer: String) = assertTrue(answer,
        answer.startsWith("You said: Give me reply of the following paragraph/word/sentence $question (") && answer.endsWith(" words) "))

    /** Sends [messages] in turn in [chat]'s open chat, each answered in full on screen before the next; then back. */
    private fun chatAndLeave(chat: ChatHostActivity, vararg messages: String) {
        val rows = chat.findViewById<RecyclerView>(R.id.rvChat)
        val send = chat.findViewById<View>(R.id.btnSend)
        for (message in messages) {
            // Each sent message adds one row that holds both its question and its answer. On a new
            // chat, the first message waits for 1 row and the second waits for 2.
            val count = rows.adapter!!.itemCount + 1
            chat.findViewById<EditText>(R.id.etMessage).setText(message)
            send.performClick()
            // The answer streams in pieces, so the wait also needs send to be enabled again and
            // the last answer to end with the final "words) " piece.
            ChatTestSetup.waitFor { rows.childCount == count && send.isEnabled && texts(rows, R.id.tvAnswerText).last().endsWith("words) ") }
        }
        chat.onBackPressed()
    }

    private fun newChat() = Robolectric.buildActivity(ChatHostActivity::class.java).setup().get().also { ChatTestSetup.openChat(it) }

    @Test
    fun savedChatsAreListedNewestFirstDeletedAndReopenedWithTheirWholeAnswers() {
        // This makes a chat with two questions, then one with a single question, so the list's
        // order shows which chat was made last.
        chatAndLeave(newChat(), "first", "first again")
        chatAndLeave(newChat(), "second")

        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        activity.findViewById<ViewPager2>(R.id.viewPager2).currentItem = 1
        // The list is looked up afresh on each call because the second page's list may not exist
        // until the pager builds it, and the wait below allows null.
        val list = { activity.findViewById<RecyclerView>(R.id.rvAiList) }
        ChatTestSetup.waitFor { list()?.childCount == 2 }
        // The list is newest first, and each row shows its chat's first question: "first", not
        // "first again".
        assertEquals(listOf("second", "first"), texts(list(), R.id.tvChatQuestion))

        // The row icons ignore a click within 1.5 s of the last one (the app's click throttle).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // This deletes the newest chat, "second".
        list().getChildAt(0).findViewById<View>(R.id.ivChatDelete).performClick()
        ChatTestSetup.waitFor { list().childCount == 1 }
        assertEquals(listOf("first"), texts(list(), R.id.tvChatQuestion))
        // The remaining row shows the whole streamed answer to its chat's first question.
        assertWhole("first", list().getChildAt(0).findViewById<TextView>(R.id.tvChatAnswer).text.toString())

        list().getChildAt(0).performClick()
        // Under Robolectric the row click only records the started intent, and the chat host is
        // then built from that intent.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChatHostActivity::class.java.name, next.component!!.className)
        val chatHost = Robolectric.buildActivity(ChatHostActivity::class.java, next).setup().get()
        // The reopened chat opens straight on the chat fragment.
        assertEquals(R.id.aiChatFragment, chatHost.navController.currentDestination?.id)
        val rows = chatHost.findViewById<RecyclerView>(R.id.rvChat)
        ChatTestSetup.waitFor { rows.childCount == 2 }
        assertEquals("first again", rows.getChildAt(1).findViewById<TextView>(R.id.tvQuestionText).text.toString())
        // The answer rows keep the order in which the questions were sent.
        listOf("first", "first again").zip(texts(rows, R.id.tvAnswerText)).forEach { (question, answer) -> assertWhole(question, answer) }

        chatAndLeave(chatHost, "third", "fourth")
        // Going back from a reopened chat starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(chatHost).nextStartedActivity.component!!.className)
        var saved: List<AiChatModel> = emptyList()
        // Observing forever updates saved on each change to the chats. The wait holds until the
        // deletion has left one chat and that chat includes "fourth".
        TimeUtil.getDatabase(app).accessDao().getChats().observeForever { saved = it }
        ChatTestSetup.waitFor { saved.size == 1 && saved[0].json.contains("fourth") }
        val messages = JsonParser.parseString(saved[0].json).asJsonArray.map { it.asJsonObject }
        // Answers are stored under the role "system", and the filter keeps only those.
        val savedAnswers = messages.filter { it["role"].asString == "system" }.map { it["content"].asString }
        listOf("first", "first again", "third", "fourth").zip(savedAnswers).forEach { (question, answer) -> assertWhole(question, answer) }
        // zip stops at the shorter list, so this count is what catches a missing or extra answer.
        assertEquals(4, savedAnswers.size)
        // The reopened chat's four messages go once ahead of the questions sent since.
        assertTrue(savedAnswers.last(), savedAnswers.last().contains("(6 messages"))
    }
}
