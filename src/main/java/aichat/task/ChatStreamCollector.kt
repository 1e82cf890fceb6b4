/*
 * Runs a chat-completion request and relays its server-sent event stream into a producer channel
 * as text pieces. The request body is the model's JSON, and the fragment supplies both the API
 * client and the parser that pulls content out of each "data:" line. Lines are read one at a time
 * on the IO dispatcher. Failures become messages sent into the same channel instead of exceptions,
 * and the channel is closed on every exit path.
 */
package aichat.task

import android.util.Log
import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.ChatModel
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.toJson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/** Sends the streamed chat completion for [model] into the channel, one content delta at a time. */
class ChatStreamCollector(private val fragment: AiChatFragment, private val model: ChatModel) {
    suspend fun ProducerScope<String>.collect() {
        try {
            val client = fragment.openAiApi
            val call = client.askChatGpt(
                model.toJson()
            )
            // execute blocks the calling thread; only the line reads below are moved to
            // Dispatchers.IO.
            val response = call.execute()
            if (!response.isSuccessful) {
                try {
                    val jObjError = JSONObject(
                        response.errorBody()!!.string()
                    )
                    println(jObjError)
                    // When the error body parses as JSON, the consumer gets two messages: this one
                    // and the generic one below. trySend results are ignored, so a closed or full
                    // channel drops them.
                    trySend("Failure! Try again. $jObjError")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                trySend("Failure! Try again")
                close()
                return
            }
            var br = BufferedReader(InputStreamReader("".byteInputStream(), Charsets.UTF_8))
            val stream = response.body()?.byteStream() ?: throw Exception()
            br = BufferedReader(InputStreamReader(stream, Charsets.UTF_8))
            try {
                try {
                    @Suppress("BlockingMethodInNonBlockingContext") var line: String? = ""
                    // The loop ends at null, which marks the end of the stream. After "data:
                    // [DONE]" the channel is closed, but reading goes on until the stream ends.
                    while (withContext(Dispatchers.IO) {
                            br.readLine()
                        }.also { line = it } != null) {
                        if ("data: [DONE]" == line) close()
                        else if (line!!.startsWith("data:")) {
                            try {
                                // A chunk that fails to parse is logged and skipped, so one bad
                                // line does not end the stream.
                                fragment.extractContent(line!!).let { delta ->
                                    if (delta.isNotEmpty()) {
                                        trySend(delta)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Log.e("ChatGPT Lite BUG", e.toString())
                            }
                        }
                    }
                } catch (e: IOException) {
                    throw Exception(e)
                }
            } finally {
                withContext(Dispatchers.IO) {
                    br.close()
                }
                close()
            }
        } catch (e: Exception) {
            trySend("Server Error")
        }
        close()
    }
}
