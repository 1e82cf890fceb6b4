package logging

import events.ProxyEvent
import java.util.logging.Logger

/**
 * Logs the auth proxy's errors as warnings.
 */
class ErrorLogger {
    fun log(event: ProxyEvent) {
        Logger.getLogger("ProxySdk").warning(event.toString())
    }
}
