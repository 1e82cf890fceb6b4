package proxy.data.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Shared HTTP client configuration.
 */
internal object HttpClients {
    /**
     * HTTP client that logs request and response bodies.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        .build()
}
