/*
 * The coroutine body passes the activity's reported purchases to acknowledgeOrGrant, with the
 * activity as acknowledge listener and a grant that marks premium on. acknowledgeOrGrant handles
 * each item separately: non-purchases and unfinished purchases are skipped, acknowledged ones
 * grant at once, and the rest are sent for acknowledgement.
 */
package y5

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.chatkeyboardflorishboard.ui.activity.FreeTrailPremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The purchases the store reports to FreeTrailPremiumActivity. */
class PurchaseCoroutine(val activity: FreeTrailPremiumActivity, val purchases: List<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The activity plays two roles: it hears acknowledgement results and it receives
     * onPremiumStatusChanged(true) for each purchase already acknowledged.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        acknowledgeOrGrant(purchases, activity.billingClient, activity) { activity.onPremiumStatusChanged(true) }
}

/** A new purchase is acknowledged (the listener hears back); one already acknowledged grants premium at once. */
fun acknowledgeOrGrant(purchases: List<*>, client: BillingClient?, listener: AcknowledgePurchaseResponseListener, grant: () -> Unit) {
    // Entries that are not Purchase objects are dropped, so a null or foreign item is ignored.
    for (purchase in purchases.filterIsInstance<Purchase>()) {
        // Only completed purchases count; for example, a PENDING purchase neither grants nor gets
        // acknowledged.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
        if (purchase.isAcknowledged) {
            // grant runs once per acknowledged purchase, so two such purchases call it twice.
            grant()
        } else {
            // With a null client nothing is acknowledged and nothing is granted. The listener must
            // handle the reply.
            client?.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), listener)
        }
    }
}
