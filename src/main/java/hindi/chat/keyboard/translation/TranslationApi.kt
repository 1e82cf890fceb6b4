/*
 * Declares Retrofit calls to the translate endpoint: both suspend overloads post a body to the
 * same path with the key in the X-goog-api-key header and return the raw Response, so callers
 * check success and read the body themselves; the companion holds header names and the base URL
 * that path resolves against.
 */
package hindi.chat.keyboard.translation

import hindi.chat.keyboard.translation.model.TranslationRequest
import hindi.chat.keyboard.translation.model.TranslationRequestAutoDetect
import hindi.chat.keyboard.translation.model.TranslationResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TranslationApi {

    @POST("language/translate/v2")
    suspend fun translateText(@Header("X-goog-api-key") apiKey: String, @Body translationRequest: TranslationRequest): Response<TranslationResponse>

    /**
     * Kotlin picks between these overloads by the body argument's static type.
     */
    @POST("language/translate/v2")
    suspend fun translateText(@Header("X-goog-api-key") apiKey: String, @Body translationRequestAutoDetect: TranslationRequestAutoDetect): Response<TranslationResponse>

    companion object {
        const val HEADER_APP_CERT = "X-Android-Cert"
        const val HEADER_APP_ID = "X-Android-Package"
        // Same text as the @Header annotations above, which repeat it as a literal.
        const val HEADER_GOOGLE_API_KEY = "X-goog-api-key"
        const val TRANSLATION_BASE_URL = "https://translation.googleapis.com/"
    }
}
