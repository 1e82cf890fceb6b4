/*
 * Checks that ChatState.requestChat hands back the chat API's answer as plain text. The Koin-built
 * ChatGptAI client is pointed at a local ChatCompletionsServer. Each test builds its own server in
 * the field initializer, and tearDown stops Koin and then the server.
 */
package app.chat

import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestApp
import com.example.chatkeyboardflorishboard.aichat.activity.ChatTestSetup
import hindi.chat.keyboard.update.keyboardUi.ChatGptAI
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Message
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ChatCompletionsServer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatTestApp::class)
class ChatStateRequestTest {
    private val server = ChatCompletionsServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun requestChatReturnsThePlainAnswerOfTheChatApi() {
        ChatTestSetup.start(RuntimeEnvironment.getApplication(), server.baseUrl)
        val api = GlobalContext.get().get<ChatGptAI>()
        val request = PromptRequest(arrayListOf(Message("Write a haiku", "user")), "gpt-3.5-turbo", 100)
        // requestChat takes the continuation itself. suspendCoroutineUninterceptedOrReturn passes
        // it in, so the answer arrives either as a direct return or through resumption.
        val answer = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { ChatState.requestChat(api, request, it) } }
        // The expected text is the prompt echoed after "You said: " with one message and the three
        // words of "Write a haiku".
        assertEquals("You said: Write a haiku (1 messages, 3 words)", answer)
    }
}
