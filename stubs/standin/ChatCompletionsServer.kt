// Stand-in for the OpenAI-style chat-completions API, which can't be reached here: a small HTTP server
// on the loopback address for POST v1/chat/completions, plain JSON or streamed ("data:" lines, then
// "data: [DONE]"). Nothing here can write text, so it answers from the messages it receives: it
// repeats the last user message back with the number of messages and words it got (in a JSON object
// when the message asks for JSON).
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class ChatCompletionsServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL to hand the app, ending in a slash. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): ChatCompletionsServer {
        server.createContext("/v1/chat/completions") { exchange ->
            val request = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            val messages = request.getAsJsonArray("messages")
            val last = messages.lastOrNull { it.asJsonObject.get("role")?.asString == "user" }?.asJsonObject
            val text = last?.get("content")?.asString.orEmpty()
            val echo = "You said: $text (${messages.size()} messages, ${text.split(Regex("\\s+")).count { it.isNotEmpty() }} words)"
            // Asked for JSON, it answers with a JSON object holding the same echo, as the real API would.
            val reply = if (text.contains("JSON")) JsonObject().apply { addProperty("text", echo) }.toString() else echo
            val stream = request.get("stream")?.asBoolean == true
            val body = if (stream) {
                reply.split(" ").joinToString("") { word ->
                    "data: " + chunk(JsonObject().apply { addProperty("content", "$word ") }, "delta") + "\n\n"
                } + "data: [DONE]\n\n"
            } else {
                chunk(JsonObject().apply { addProperty("role", "assistant"); addProperty("content", reply) }, "message").apply {
                    add("usage", JsonObject().apply {
                        addProperty("prompt_tokens", text.length); addProperty("completion_tokens", reply.length)
                        addProperty("total_tokens", text.length + reply.length)
                    })
                }.toString()
            }
            exchange.responseHeaders.add("Content-Type", if (stream) "text/event-stream" else "application/json")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return this
    }

    private fun chunk(content: JsonObject, key: String) = JsonObject().apply {
        addProperty("id", "standin"); addProperty("object", "chat.completion"); addProperty("created", 0)
        addProperty("model", "standin"); addProperty("system_fingerprint", "standin")
        add("choices", com.google.gson.JsonArray().apply {
            add(JsonObject().apply { addProperty("index", 0); add(key, content); addProperty("finish_reason", "stop") })
        })
    }

    fun stop() = server.stop(0)
}
