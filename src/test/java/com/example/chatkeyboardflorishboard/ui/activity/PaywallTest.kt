/*
 * Checks the two paywall screens, PremiumActivity and FreeTrailPremiumActivity. Each shows the
 * prices of the products the billing client reports, and choosing a plan starts a purchase flow
 * for that product. The screens are loaded by name through reflection. The store's product list is
 * set just before each build, so the prices are present at setup. Every purchase ends in the
 * connection-error toast with no isPremium flag stored. After each test, clearStore empties the
 * shared product list and the last flow, so they do not leak into the next test.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.app.Activity
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.example.chatkeyboardflorishboard.R
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The paywalls come into the build with the screens their back routes name (MainActivity, TranslateScreen, ...). */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @After
    fun clearStore() {
        BillingClient.storeProducts = emptyList()
        BillingClient.lastFlow = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(name: String): Activity {
        val screen = Class.forName("com.example.chatkeyboardflorishboard.ui.activity.$name")
        // Lists three products: a free-trial weekly, a weekly and a monthly. No yearly product is
        // listed, which is why every yearly price field is expected to be empty.
        BillingClient.storeProducts = listOf(ProductDetails("weekly_freetrial_translatorkeyboard", "$0.00", "trial"),
            ProductDetails("weekly_translatorkeyboard", "$1.99", "w"), ProductDetails("monthly_translatorkeyboard", "$4.99", "m"))
        return Robolectric.buildActivity(screen as Class<Activity>).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun assertFlowStartedAndAnsweredUnpaid(screen: Activity, productId: String) {
        // The flow must carry exactly one product; single() throws if it carries none or several.
        assertEquals(productId, BillingClient.lastFlow!!.productDetailsParamsList.single().productDetails.productId)
        assertEquals("Can't connect to Billing Server, check your internet connection or try again later", ShadowToast.getTextOfLatestToast())
        // The failed purchase leaves the TinyDB premium flag false.
        assertFalse(TinyDB(screen).getBoolean("isPremium"))
    }

    @Test
    fun plansShowTheStorePricesAndAChosenPlanStartsAPurchase() {
        val premium = open("PremiumActivity")
        assertEquals(listOf("$1.99", "$4.99", ""), listOf(R.id.weeklyPrice, R.id.monthlyPrice, R.id.yearlyPrice).map { premium.text(it) })
        premium.findViewById<TextView>(R.id.weeklyPlan).performClick()
        premium.findViewById<TextView>(R.id.subscribeButton).performClick()
        assertFlowStartedAndAnsweredUnpaid(premium, "weekly_translatorkeyboard")

        val trial = open("FreeTrailPremiumActivity")
        // On the trial screen, the first price is the trial product's $0.00 in place of the weekly
        // price.
        assertEquals(listOf("$0.00", "$4.99", ""), listOf(R.id.trialPrice, R.id.monthlyPrice, R.id.yearlyPrice).map { trial.text(it) })
        // Here the plan button starts the flow by itself, with no separate subscribe click.
        trial.findViewById<TextView>(R.id.monthlyPlanButton).performClick()
        assertFlowStartedAndAnsweredUnpaid(trial, "monthly_translatorkeyboard")
    }
}
