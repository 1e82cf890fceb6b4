package proxy

import okhttp3.Interceptor

/**
 * Supplies the OkHttp interceptor that sends requests through the auth proxy. [Holder.instance]
 * keeps the one provider the app shares.
 */
interface AppComponentsProvider {
    fun getProxyInterceptor(): Interceptor

    object Holder {
        var instance: AppComponentsProvider? = null
    }
}
