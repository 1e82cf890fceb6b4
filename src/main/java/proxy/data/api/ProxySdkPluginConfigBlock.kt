/*
 * Fetches the API token through the builder and records a USE_API analytics event; the Nothing
 * return type means it never returns normally.
 */
package proxy.data.api

import app.setup.SetupAnalytics
import app.setup.TokenState

internal class ProxySdkPluginConfigBlock(private val proxySdkPlugin: ProxySdkSerializersModuleBuilder) {
    suspend operator fun invoke(context: Any?, request: Any?, content: Any?): Nothing {
        val fetchApiToken = proxySdkPlugin.fetchApiToken()
        SetupAnalytics.track(TokenState.USE_API)

        throw NullPointerException()
    }
}
