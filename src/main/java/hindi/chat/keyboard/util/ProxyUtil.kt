package hindi.chat.keyboard.util

import android.app.Application
import okhttp3.OkHttpClient
import proxy.AppComponents
import proxy.AppComponentsProvider

class ProxyUtil {
    companion object {
        /**
         * Volatile so threads building clients see the value written by initialize on another
         * thread.
         */
        @Volatile
        private var proxyService: AppComponentsProvider? = null

        const val DEFAULT_CLOUD_URL = "https://cloud-functions.example"
        const val PROXY_CLOUD_ID = 0L
        const val OPEN_AI_BASE_URL = "https://api.openai.com/"

        /**
         * Creates and returns an [OkHttpClient.Builder] configured with the proxy interceptor.
         **/
        fun getOkHttpClientBuilder(): OkHttpClient.Builder {
            // Throws IllegalStateException until initialize has run at least once.
            check(proxyService != null) { "Proxy service is not initialized. Call ProxyUtil.initialize() first." }

            val proxyServiceInterceptor = proxyService!!.getProxyInterceptor()

            // Чтобы добавить несколько прокси, просто добавляем дополнительные интерцепторы
            return OkHttpClient.Builder()
                .addInterceptor(proxyServiceInterceptor)
        }

        fun initialize(app: Application, cloudUrl: String) {
            // The shared instance is created once and reused afterwards
            if (AppComponentsProvider.Holder.instance == null) {
                // Only the first cloudUrl takes effect; later calls reuse the instance already
                // stored in Holder.
                AppComponentsProvider.Holder.instance = AppComponents(app, cloudUrl)
            }

            proxyService = AppComponentsProvider.Holder.instance!!
        }
    }

}
