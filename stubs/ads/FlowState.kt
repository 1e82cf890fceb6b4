// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package ads

/** Why an ad request ended without an ad. */
enum class FlowState {
    PremiumUser,
    RequestInProgress,

    /** No ad network can be reached here, so every request ends this way. */
    NoFill,
}

/** An interstitial request; onFailure is told why no ad showed. */
open class InterstitialRequest {
    open fun onFailure(state: FlowState) {}
}
