// Stand-in for the proxy SDK that ProxyUtil sets up (an outside library that can't be had here, and its
// token-granting cloud server with it). Its interceptor passes each request on unchanged, so the app's
// HTTP clients reach the base URL they name.
package proxy

import android.app.Application
import okhttp3.Interceptor

interface AppComponentsProvider {
    fun getProxyInterceptor(): Interceptor

    object Holder {
        @Volatile
        var instance: AppComponentsProvider? = null
    }
}

class AppComponents(application: Application, val cloudUrl: String) : AppComponentsProvider {
    private val interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    override fun getProxyInterceptor(): Interceptor = interceptor
}
