/*
 * Translates one string through the injected TranslationApi, using a key read from remote config.
 * The suspend overload builds a request with or without a source language and returns the first
 * translated text, or null on any failure. The callback overload runs that on an IO scope and
 * hands the result to the main thread, with null turned into an empty string.
 */
package hindi.chat.keyboard.translation

import hindi.chat.keyboard.translation.model.TranslationRequest
import hindi.chat.keyboard.translation.model.TranslationRequestAutoDetect
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.getWithRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TranslationHelper : KoinComponent {
    private val translationApi: TranslationApi by inject()
    /**
     * Nothing in this class cancels the scope, so a launched translation runs until it finishes.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    suspend fun translateText(
        text: String,
        outputCode: String,
        inputCode: String? = null
    ): String? {
        // Read the API key from remote config, retrying until a non-empty value is returned
        val apiKey = getWithRetry(
            action = { PhUtils.getConfigValue("translation_api_key", "") },
            predicate = { !it.isNullOrEmpty() }
        )
        // A missing key ends the call with null before any request is sent.
        if (apiKey.isNullOrEmpty()) return null
        val result = try {
            // A null inputCode selects the auto-detect request, which carries only the target
            // language.
            if (inputCode != null) {
                val texts = listOf(text)
                val translationRequest = TranslationRequest(texts, inputCode, outputCode)
                translationApi.translateText(apiKey, translationRequest)
            } else {
                val translationRequest = TranslationRequestAutoDetect(listOf(text), outputCode)
                translationApi.translateText(apiKey, translationRequest)
            }
        } catch (e: Exception) {
            // Any exception from the call becomes null and is then handled like an unsuccessful
            // response.
            null
        }
        return try {
            // Only a successful response yields text; an empty translations list or any null along
            // the chain gives null.
            if (result?.isSuccessful == true) result.body()?.data?.translations?.firstOrNull()?.translatedText
            else null
        } catch (e: Exception) {
            null
        }
    }

    fun translateText(text: String, outputCode: String, inputCode: String? = null, onCompleted: (String) -> Unit) {
        coroutineScope.launch {
            val result = translateText(text, outputCode, inputCode)
            withContext(Dispatchers.Main) {
                // A failed translation reaches the callback as an empty string, so callers can't
                // tell it from an empty result.
                onCompleted(result.orEmpty())
            }
        }
    }
}
