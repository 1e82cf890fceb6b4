// Stand-in for Google Play Billing's client library (com.android.billingclient:billing), which is not
// served here. Only the members the app calls. With no store on this machine the client connects, finds
// no purchases and only the products a test lists in storeProducts, and every purchase flow answers
// BILLING_UNAVAILABLE: nothing here makes the app paid.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

/** The store never hands one out here. */
class Purchase internal constructor(val purchaseToken: String, val purchaseState: Int, val isAcknowledged: Boolean) {
    object PurchaseState { const val PURCHASED = 1 }
}

/** One subscription with one offer of one pricing phase; tests make them for storeProducts. */
class ProductDetails(val productId: String, formattedPrice: String, offerToken: String) {
    val productType = BillingClient.ProductType.SUBS
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? =
        listOf(SubscriptionOfferDetails(offerToken, PricingPhases(listOf(PricingPhase(formattedPrice)))))

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String)
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String) {
        class Builder {
            private var id = ""
            fun setProductId(productId: String) = apply { id = productId }
            /**
             * The product type is ignored in this stub, while the library's Product builder throws
             * if no type is given.
             */
            fun setProductType(productType: String) = this
            fun build() = Product(id)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchasesParams private constructor() {
    class Builder {
        fun setProductType(productType: String) = this
        fun build() = QueryPurchasesParams()
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class PendingPurchasesParams private constructor() {
    class Builder {
        fun enableOneTimeProducts() = this
        fun build() = PendingPurchasesParams()
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String) {
        class Builder {
            private var details: ProductDetails? = null
            private var token = ""
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply {
                require(offerToken.isNotEmpty()) { "offerToken can not be empty" }
                token = offerToken
            }
            fun build() = ProductDetailsParams(checkNotNull(details) { "ProductDetails is required" }, token)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) =
            apply { list = productDetailsParamsList }
        fun build() = BillingFlowParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
    }
    object ProductType { const val SUBS = "subs" }

    private var ready = false
    fun isReady() = ready

    /**
     * In this stub the setup callback runs at once inside the call and always reports OK. The
     * library binds to the Play service and calls the listener later.
     */
    fun startConnection(listener: BillingClientStateListener) {
        ready = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val ids = params.productList.map { it.productId }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), storeProducts.filter { it.productId in ids })
    }

    /**
     * This stub answers within the call and always with an empty list. The library answers
     * asynchronously with the purchases the store holds.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), emptyList())

    /** No Play Store here: the flow is answered unavailable, to the caller and to the purchases listener. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        lastFlow = params
        val result = BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No Play Store on this device")
        listener.onPurchasesUpdated(result, null)
        return result
    }

    /**
     * In this stub every acknowledgement fails with BILLING_UNAVAILABLE. The library acknowledges
     * the purchase with the store.
     */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.BILLING_UNAVAILABLE))

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun build() = BillingClient(checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    companion object {
        @JvmStatic fun newBuilder(context: Context) = Builder(context)

        /** The products the store offers here: none, unless a test lists some. */
        @JvmStatic var storeProducts: List<ProductDetails> = emptyList()

        /** The last purchase flow asked for, so a test can see that one was started. */
        @JvmStatic var lastFlow: BillingFlowParams? = null
    }
}
