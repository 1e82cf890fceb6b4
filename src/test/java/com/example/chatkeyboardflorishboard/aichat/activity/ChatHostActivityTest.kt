/*
 * Runs ChatHostActivity against a local ChatCompletionsServer and checks the chat end to end. A
 * sent message shows its streamed answer, and the row's copy, share and speak buttons act on that
 * answer. Back saves the chat and returns to the library, back before the answer cancels the send,
 * and an offline send sends nothing. Each test gets its own server from the field initializer.
 * setUp clears the click throttle and runs ChatTestSetup.start with that server's URL, which also
 * clears ChatState, and tearDown stops Koin and the server.
 */
package com.example.chatkeyboardflorishboard.aichat.activity

import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatState
import app.keyboard.adapter.ChatAdapter
import app.keyboard.settings.lastClickTimestamp
import com.example.chatkeyboardflorishboard.R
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import standin.ChatCompletionsServer

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatTestApp::class)
class ChatHostActivityTest {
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

    /**
     * getChats is LiveData. The observer copies each value into chats, and the looper runs until a
     * non-empty list arrives, so the save made on back is read once it lands.
     */
    private fun savedChats(): List<AiChatModel> {
        var chats: List<AiChatModel> = emptyList()
        TimeUtil.getDatabase(app).accessDao().getChats().observeForever { chats = it }
        ChatTestSetup.waitFor { chats.isNotEmpty() }
        return chats
    }

    @Test
    fun homeOpensTheLibraryWhoseChatShowsTheStreamedAnswerAndBackSavesItReturnsToTheLibraryThenLeaves() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The chatbot button only starts an intent. That intent is handed to a new
        // ChatHostActivity, so the host opens exactly as home opens it.
        home.findViewById<View>(R.id.ivChatbot).performClick()
        val activity = Robolectric.buildActivity(ChatHostActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals(R.id.aiPromptFragment, activity.navController.currentDestination?.id)
        // Another keyboard is the default, so the library asks to set this one up.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.keyboardSetupView).visibility)
        ChatTestSetup.openChat(activity)
        activity.findViewById<EditText>(R.id.etMessage).setText("hello robot")
        activity.findViewById<ImageView>(R.id.btnSend).performClick()

        val send = activity.findViewById<ImageView>(R.id.btnSend)
        val rows = activity.findViewById<RecyclerView>(R.id.rvChat)
        fun answerOnScreen() = (rows.getChildAt(0)?.findViewById<TextView>(R.id.tvAnswerText)?.text ?: "").toString()
        // The answer streams in, so the wait needs both Send enabled again and the closing word
        // count in the text.
        ChatTestSetup.waitFor { send.isEnabled && answerOnScreen().contains("words)") }

        assertEquals("hello robot", rows.getChildAt(0).findViewById<TextView>(R.id.tvQuestionText).text.toString())
        // The sent text reaches the server wrapped in the reply prompt, while the question row
        // shows it as typed.
        assertTrue(answerOnScreen(), answerOnScreen().startsWith("You said: Give me reply of the following paragraph/word/sentence hello robot"))

        // Each row's copy, share and speak buttons act on its answer (one click per 1.5 s, the app's throttle).
        val row = rows.getChildAt(0)
        val answer = answerOnScreen()
        for (button in listOf(R.id.ivCopyAnswer, R.id.ivShareAnswer, R.id.ivSpeakAnswer)) {
            // Two seconds of looper time before each click clear the throttle, so all three clicks
            // go through.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            row.findViewById<View>(button).performClick()
        }
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Share goes through a chooser, so the shared text is read from the intent carried under
        // EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(answer, shared.getStringExtra(Intent.EXTRA_TEXT))
        // The adapter's tts field is read through its shadow to get the last text given to it to
        // speak.
        assertEquals(answer, shadowOf((rows.adapter as ChatAdapter).tts).lastSpokenText)

        // The first back leaves the chat for the library and stores the chat. The second back
        // leaves the library and finishes the activity.
        activity.onBackPressed()
        val saved = savedChats()
        assertEquals(1, saved.size)
        // The saved json holds the user's message as typed, not the wrapped prompt.
        assertTrue(saved[0].json, saved[0].json.contains("\"content\":\"hello robot\""))
        assertEquals(R.id.aiPromptFragment, activity.navController.currentDestination?.id)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backBeforeTheAnswerIsDrawnCancelsTheSend() {
        val activity = Robolectric.buildActivity(ChatHostActivity::class.java).setup().get()
        ChatTestSetup.openChat(activity)
        activity.findViewById<EditText>(R.id.etMessage).setText("hello robot")
        val button = activity.findViewById<ImageView>(R.id.btnSend).apply { performClick() }
        // One main task at a time, until the send has started (its question shown, Send off) and before any answer.
        repeat(50) { if (button.isEnabled) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(!button.isEnabled)
        // The job is read from ChatHostActivity and captured before back, so its state can still
        // be checked afterwards.
        val send = ChatHostActivity.chatJob!!
        activity.onBackPressed()
        assertTrue(send.isCancelled)
        // The cancelled stream's end adds nothing to the chat that the leave saved and cleared.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ChatState.chatMessages.isEmpty())
    }

    @Test
    fun offlineSendShowsTheMessageAndSendsNothing() {
        // A null active network makes the device look offline to the send.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(ChatHostActivity::class.java).setup().get()
        ChatTestSetup.openChat(activity)
        activity.findViewById<EditText>(R.id.etMessage).setText("hello robot")
        activity.findViewById<ImageView>(R.id.btnSend).performClick()
        // One second of looper time lets the toast be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("please turn on your internet connection...", ShadowToast.getTextOfLatestToast())
        // No row enters the list, and the text stays in the field for another try.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvChat).adapter!!.itemCount)
        assertEquals("hello robot", activity.findViewById<EditText>(R.id.etMessage).text.toString())
    }
}
