package app.setup

import C6.V_2
import com.google.android.play.integrity.internal.m_2
import config.SdkConfig
import domain.CacheUseCase
import domain.RequestApiTokenUseCase
import k4.b_2
import k4.d_2
import logging.ErrorLogger
import okhttp3.Interceptor
import premium.Repository
import proxy.AppComponentsProvider
import proxy.data.api.ProxySdkInterceptor

class AppComponents(
    application: android.app.Application,
    modulePath: String,
) : AppComponentsProvider {

    /**
     * Built eagerly when AppComponents is constructed, unlike the lazy members below, so
     * repository can use it immediately.
     */
    private val client: b_2 = run {
        // The shared component is created once, from the application context when there is one
        val component: V_2 = synchronized(d_2::class.java) {
            // The null check and the assignment share the lock on d_2's class, so concurrent
            // constructions end up with a single instance.
            if (d_2.c == null) {
                val applicationContext = application.applicationContext
                d_2.c = V_2(applicationContext ?: application, 7)
            }
            d_2.c
        }
        (component.b as m_2).a() as b_2
    }
    private val repository = Repository(client)

    private val remoteConfig by lazy {
        LocalizationProvider(modulePath).localizationStorage
    }
    private val settings by lazy {
        ErrorLogger()
    }
    private val sessionHelper by lazy {
        ConsentFlowPlugin(this)
    }

    val premium by lazy {
        RequestApiTokenUseCase(
            application,
            StartupPlugin(this),
        )
    }

    /**
     * Null when the application does not implement TokenProvider, and that null is passed on as
     * is.
     */
    val premiumApp = application as? TokenProvider

    /**
     * The proxy URL: the cloud URL, computed on first use and then shared by components.
     */
    private val storeKey by lazy {
        modulePath
    }

    private val components by lazy {
        ProxySdkInterceptor(
            application.packageName,
            storeKey,
            premium,
            SdkConfig(premiumApp),
            CacheUseCase(premiumApp),
            settings,
        )
    }

    /**
     * The first call builds components, which also forces storeKey and premium to be created.
     */
    override fun getProxyInterceptor(): Interceptor = components
}
