/*
 * Routes each outgoing OkHttp request through a fixed proxy endpoint. The original URL, its scheme
 * and host, the package name and a fetched API token travel as headers. intercept first checks the
 * configured token provider, and when that provider reports it is unavailable the request goes
 * straight through. Otherwise attachHeadersAndProceed sends the proxied request, and intercept
 * resends it up to MAX_ATTEMPTS sends in total, refreshing the token on 403 and waiting before a
 * resend on 429.
 */
package proxy.data.api

import app.setup.SetupAnalytics
import app.setup.TokenState
import config.SdkConfig
import domain.CacheUseCase
import domain.RequestApiTokenUseCase
import events.ProxyEvent
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import logging.ErrorLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Total sends per request with the first one included, so there are at most two resends.
 */
private const val MAX_ATTEMPTS = 3

internal class ProxySdkInterceptor(
    private val packageName: String,
    private val proxyUrl: String,
    private val requestApiTokenUseCase: RequestApiTokenUseCase,
    private val config: SdkConfig,
    private val cacheUseCase: CacheUseCase,
    private val errorLogger: ErrorLogger,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only an explicit false skips the proxy; a null provider or a true result falls through
        // to the proxied path below.
        if (config.tokenProvider?.isAvailable() == false) {
            // Send the request directly, adding the cached header when there is one.
            val url = chain.request().url.toString()
            val requestBuilder = chain.request().newBuilder()
            val keyPair = cacheUseCase.tokenProvider?.takeUnless { it.isAvailable() }?.keyPair
            if (keyPair != null) {
                requestBuilder.addHeader(keyPair.first, keyPair.second)
            }
            return chain.proceed(requestBuilder.build())
        }

        var attempts = 0
        var response: Response = attachHeadersAndProceed(chain)

        // Pre-increment makes attempts 1 and then 2 on the two passes that can resend, and 3 ends
        // the loop, so a request is sent at most three times.
        while (++attempts < MAX_ATTEMPTS) {
            if (response.isSuccessful) {
                break
            }

            when (response.code) {
                // The token is refreshed before the request is resent, because the next
                // attachHeadersAndProceed call fetches the token again.
                403 -> {
                    runBlocking {
                        requestApiTokenUseCase.refreshToken()
                    }
                }
                429 -> {
                    errorLogger.log(ProxyEvent.HttpError(response.code))
                    runBlocking {
                        // The wait grows with each pass: 200 ms after the first send and 400 ms
                        // after the second.
                        delay(attempts * 200L)
                    }
                }
                else -> {
                    errorLogger.log(ProxyEvent.HttpError(response.code))
                    // Any other failure code is logged and handed back to the caller without a
                    // resend.
                    break
                }
            }
            // Close the failed response before retrying.
            response.close()
            response = attachHeadersAndProceed(chain)
        }

        // The result is a success, an error that was not retried, or the third failed response.
        return response
    }

    /**
     * A failed token result or a null token becomes an IOException, which OkHttp reports as a
     * failed call.
     */
    fun attachHeadersAndProceed(chain: Interceptor.Chain): Response {
        val token = runBlocking {
            requestApiTokenUseCase.fetchToken()
        }.getOrElse {
            throw IOException(it.message)
        } ?: throw IOException("Error getting the API token")

        val mainRequest = chain.request()

        var url = mainRequest.url.toString()
        // The request is sent to proxyUrl instead, and the original full URL goes along in the url
        // header.
        val newRequest = mainRequest
            .newBuilder()
            .url(proxyUrl)
            .addHeader("Authorization", token)
            .addHeader("package", packageName)
            .addHeader("url", url)

        try {
            val newUrl = URL(url)
            url = "${newUrl.protocol}://${newUrl.host}"
        } catch (_: Exception) {}

        return chain.proceed(
            newRequest
                .addHeader("domain", url)
                .addHeader("Accept-Encoding", "identity")
                .addHeader("correlation-id", requestApiTokenUseCase.correlationId)
                .method(mainRequest.method, mainRequest.body)
                .build()
        ).also {
            // Any code other than exactly 200, including other 2xx codes, is tracked as an API
            // error.
            if (it.code != 200) {
                SetupAnalytics.track(TokenState.USE_API_ERROR)
            } else {
                SetupAnalytics.track(TokenState.USE_API_SUCCESS)
            }
        }
    }
}
