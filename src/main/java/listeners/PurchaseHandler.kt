/*
 * Runs as a coroutine body for PremiumActivity. It passes the reported purchases and the
 * activity's billing client to acknowledgeOrGrant, with a callback that turns premium status on.
 */
package listeners

import com.example.chatkeyboardflorishboard.ui.activity.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import y5.acknowledgeOrGrant
import kotlin.coroutines.Continuation

/** The purchases the store reports to PremiumActivity. */
class PurchaseHandler(val activity: PremiumActivity, val purchases: List<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        acknowledgeOrGrant(purchases, activity.billingClient, activity) { activity.setPremiumStatus(true) }
}
