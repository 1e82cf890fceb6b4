// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here: the
// rewarded-ad callback base the app extends, and the reward it is handed.
package ads

import rewarded.RewardedCallback

class RewardItem(val amount: Int, val type: String)

open class AdCallbackBase : RewardedCallback() {
    open fun onError(errorCode: FlowState) {}
    override fun onFailure(state: FlowState) = onError(state)
}
