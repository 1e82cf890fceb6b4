package com.example.chatkeyboardflorishboard.ui.activity.history

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.keyboard.settings.lastClickTimestamp
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestApp
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestSetup
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import hindi.chat.keyboard.update.keyboardUi.promptdb.AiChatModel
import hindi.chat.keyboard.util.TimeUtil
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
import java.time.Duration
import standin.ChatCompletionsServer

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatTestApp::class)
class HistoryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ChatCompletionsServer().start()

    @Before
    fun setUp() {
        // The click throttle keeps its last click time across tests, while the clock starts anew.
        lastClickTimestamp = 0L
        ChatTestSetup.start(app, server.baseUrl)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun chat(question: String) =
        """[{"role":"user","content":"$question"},{"role":"system","content":"answer to $question"},""" +
            """{"role":"user","content":"$question again"},{"role":"system","content":"answer again"}]"""

    private fun questions(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvChatQuestion).text.toString() }

    @Test
    fun savedChatsAreListedNewestFirstDeletedAndReopened() {
        val dao = TimeUtil.getDatabase(app).accessDao()
        dao.addChat(AiChatModel(null, chat("first")))
        dao.addChat(AiChatModel(null, chat("second")))

        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        activity.findViewById<ViewPager2>(R.id.viewPager2).currentItem = 1
        val list = { activity.findViewById<RecyclerView>(R.id.rvAiList) }
        ChatTestSetup.waitFor { list()?.childCount == 2 }
        assertEquals(listOf("second", "first"), questions(list()))

        // The row icons ignore a click within 1.5 s of the last one (the app's click throttle).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        list().getChildAt(0).findViewById<View>(R.id.ivChatDelete).performClick()
        ChatTestSetup.waitFor { list().childCount == 1 }
        assertEquals(listOf("first"), questions(list()))

        list().getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChatHostActivity::class.java.name, next.component!!.className)
        val chatHost = Robolectric.buildActivity(ChatHostActivity::class.java, next).setup().get()
        assertEquals(R.id.aiChatFragment, chatHost.navController.currentDestination?.id)
        val rows = chatHost.findViewById<RecyclerView>(R.id.rvChat)
        ChatTestSetup.waitFor { rows.childCount == 2 }
        assertEquals("first again", rows.getChildAt(1).findViewById<TextView>(R.id.tvQuestionText).text.toString())
        assertEquals("answer again", rows.getChildAt(1).findViewById<TextView>(R.id.tvAnswerText).text.toString())

        chatHost.findViewById<EditText>(R.id.etMessage).setText("third")
        chatHost.findViewById<View>(R.id.btnSend).performClick()
        ChatTestSetup.waitFor { rows.childCount == 3 && chatHost.findViewById<View>(R.id.btnSend).isEnabled }
        chatHost.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(chatHost).nextStartedActivity.component!!.className)
        var saved: List<AiChatModel> = emptyList()
        dao.getChats().observeForever { saved = it }
        ChatTestSetup.waitFor { saved.size == 1 && saved[0].json.contains("third") }
        assertEquals(3, Regex("\"role\":\"system\"").findAll(saved[0].json).count())
    }
}
