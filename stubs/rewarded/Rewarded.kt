// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package rewarded

import ads.FlowState
import android.app.Activity
import com.zipoapps.premiumhelper.Preferences
import com.zipoapps.premiumhelper.RemoteConfig
import configuration.RemoteKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A rewarded ad request; onFailure is told why no ad showed. */
open class RewardedCallback {
    open fun onFailure(state: FlowState) {}
    open fun onStartShow() {}
    open fun onUserEarnedReward(rewardItem: ads.RewardItem) {}
}

/** Holds at most one pending request (PhUtils.showRewardedAd claims and checks it under this lock). */
class RewardedManager(val preferences: Preferences, remoteConfig: RemoteConfig) {
    var pendingCallback: RewardedCallback? = null
    val adUnitIdProvider = AdUnitIdProvider(remoteConfig)
    val loader = RewardedLoader()
}

class AdUnitIdProvider(private val remoteConfig: RemoteConfig) {
    fun getRewardedAdUnitId(): String = remoteConfig.get(RemoteKeys.AD_REWARDED_ID)
}

/** No ad network can be reached here, so every load ends in the show callback's failure, unless a test says the next ad was watched. */
class RewardedLoader {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    suspend fun loadAndShow(activity: Activity, adUnitId: String, manager: RewardedManager, callback: RewardedShowCallback) {
        if (nextAdWatched) {
            nextAdWatched = false
            callback.onWatched()
            return
        }
        timber.log.Timber.d("Rewarded %s for %s: nothing to show", adUnitId, activity.javaClass.simpleName)
        callback.onFailure(FlowState.NoFill)
    }

    companion object {
        /** Test-only: set by a test's own call to report the next rewarded ad as shown and watched to the end. */
        @JvmStatic
        var nextAdWatched = false
    }
}

/** Ends a request: frees the manager's pending slot, then tells the request why. */
class RewardedShowCallback(
    private val manager: RewardedManager,
    private val activity: Activity,
    private val request: RewardedCallback,
) {
    fun onFailure(state: FlowState) {
        synchronized(manager) { manager.pendingCallback = null }
        timber.log.Timber.d("Rewarded request in %s ended: %s", activity.javaClass.simpleName, state)
        request.onFailure(state)
    }

    fun onWatched() {
        synchronized(manager) { manager.pendingCallback = null }
        request.onStartShow()
        request.onUserEarnedReward(ads.RewardItem(1, "reward"))
    }
}
