package app.setup

/**
 * Records the stages of token setup and API use as they are reached.
 */
object SetupAnalytics {
    /** The stage tracked last; UNINITIALIZED until the first call. */
    @Volatile
    var lastState: TokenState = TokenState.UNINITIALIZED
        private set

    @JvmStatic
    fun track(state: TokenState) {
        lastState = state
    }
}
