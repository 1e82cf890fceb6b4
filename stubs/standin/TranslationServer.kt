// Stand-in for the translation API (v2 translate), which can't be reached here: a small HTTP server on
// the loopback address for POST language/translate/v2. Nothing here can translate, so it answers from
// the q, source and target it receives: each text comes back with its words in their order and number, each
// word's letters reversed, and the language pair told after the last word (so a caller that matches the reply's
// words to the request's by index finds each word's own), and a request without source reports "en" as the
// detected language.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class TranslationServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL to hand the app, ending in a slash. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): TranslationServer {
        server.createContext("/language/translate/v2") { exchange ->
            val request = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            val source = request.get("source")?.asString
            val target = request.get("target").asString
            val translations = JsonArray()
            request.getAsJsonArray("q").forEach { q ->
                translations.add(JsonObject().apply {
                    addProperty("translatedText", q.asString.split(" ").joinToString(" ") { it.reversed() } + " [${source ?: "en"}>$target]")
                    if (source == null) addProperty("detectedSourceLanguage", "en")
                })
            }
            val ok = exchange.requestHeaders.getFirst("X-goog-api-key").isNullOrEmpty().not()
            val bytes = (if (ok) JsonObject().apply { add("data", JsonObject().apply { add("translations", translations) }) }
                else JsonObject().apply { addProperty("error", "API key missing") }).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (ok) 200 else 403, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)
}
