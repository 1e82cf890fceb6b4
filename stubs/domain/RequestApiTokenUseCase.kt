// Stand-in for the proxy SDK's token use case, whose service can't be reached here: the real one
// gets an integrity token from Play Integrity, then an API token from the cloud function. This one
// refuses every token and never makes one up.
package domain

import android.content.Context
import app.setup.StartupPlugin
import java.io.IOException
import java.util.UUID

class RequestApiTokenUseCase(context: Context, repository: StartupPlugin) {
    /** Sent with each proxied request. */
    val correlationId: String = UUID.randomUUID().toString()

    /** Always a failure: no token service answers here. */
    suspend fun fetchToken(): Result<String?> =
        Result.failure(IOException("The proxy token service can't be reached"))

    /** No token is ever issued, so there is none to refresh. */
    suspend fun refreshToken() = Unit
}
