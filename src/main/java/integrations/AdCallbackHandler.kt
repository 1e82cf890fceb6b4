/*
 * Holds two untyped values, owner and extra, whose types are fixed by which callback interface is
 * invoked. A paid event logs a paid impression with the ad unit id and mediation adapter class
 * name. The guarded section records a dropped event for each entry of a count map. Cancellation
 * cancels an operation and then runs a follow-up. Attaching a completer stores it in a reference
 * and returns a tag. The secondary constructor swaps its arguments into owner and extra order.
 */
package integrations

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.zipoapps.premiumhelper.d_2

import futures.FutureCallbacks
import metrics.ClientMetrics
import operations.CancellableOperation
import signals.CancelSignal
import sync.SyncGuard
import uploads.Uploader

import androidx.fragment.app.m_2

import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class AdCallbackHandler(
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
) :
    FutureCallbacks.FutureResolver, OnPaidEventListener, OnUserEarnedRewardListener,
    SyncGuard.GuardedSection, CancelSignal.CancelListener {

    /**
     * Arguments arrive as ad unit id then view, but they are stored view first to match the casts
     * in onPaidEvent.
     */
    constructor(adUnitId: String, adView: AdView) : this(adView, adUnitId)

    override fun onPaidEvent(adValue: AdValue) {
        val adUnitId = extra as String?
        val item: BaseAdView = owner as AdView
        // The adapter class name is null when the view has no response info.
        d_2.a_2.a().k.logPaidImpression(adUnitId, adValue, item.responseInfo?.mediationAdapterClassName)
    }


    override fun execute(): Any? {
        val uploader = owner as Uploader
        // Each entry maps a string key to an Int count, and the count is widened to Long before
        // recording. An empty map records nothing, and the method always returns null.
        for (entry in (extra as HashMap<*, *>).entries) {
            uploader.eventStore.recordDroppedEvent(
                (entry.value as Int).toLong(), entry.key as String?,
                ClientMetrics.DropReason.INVALID_PAYLOD)
        }
        return null
    }

    override fun onCancel() {
        val operation = owner as CancellableOperation
        val task = extra as m_2
        // The operation is cancelled before the follow-up runs.
        operation.cancel()
        task.run()
    }

    override fun attachCompleter(completer: FutureCallbacks.FutureCompleter): Any {
        val reference = owner as AtomicReference<Any?>
        val tag = extra as String?
        reference.set(completer)
        // A tag of "upload" yields "upload-cancellation", and a null tag yields
        // "null-cancellation".
        return "$tag-cancellation"
    }


    override fun onUserEarnedReward(item: RewardItem) {
        GoogleAdManagerMediationAdapter.a(owner as GoogleAdManagerMediationAdapter?, extra as String?, item)
    }
}
