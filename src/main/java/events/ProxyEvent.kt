package events

/**
 * Events of the auth proxy that are logged.
 */
sealed class ProxyEvent {
    /** The proxy answered with the HTTP error [code]. */
    data class HttpError(val code: Int) : ProxyEvent()
}
