/*
 * Checks the subscription screens. ManageSubscriptionActivity's manage button and the link inside
 * SubscriptionInformationActivity's info text both open the store's subscriptions page for this
 * package. ExitActivity finishes on either of its two buttons.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.content.Intent
import android.text.Spanned
import android.widget.TextView
import com.example.chatkeyboardflorishboard.R
import listeners.SettingsLinkSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {
    /**
     * Compared as a whole with the started intent's data string, so the package query must match
     * as well as the path.
     */
    private val storePage = "https://play.google.com/store/account/subscriptions?package=com.example.chatkeyboardflorishboard"

    @Test
    fun manageAndInfoScreensOpenTheStoresSubscriptionPage() {
        val manage = Robolectric.buildActivity(ManageSubscriptionActivity::class.java).setup().get()
        manage.findViewById<TextView>(R.id.manageButton).performClick()
        val opened = shadowOf(manage).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(storePage, opened.dataString)
        manage.findViewById<TextView>(R.id.closeButton).performClick()
        assertTrue(manage.isFinishing)

        val info = Robolectric.buildActivity(SubscriptionInformationActivity::class.java).setup().get()
        val infoText = info.findViewById<TextView>(R.id.infoText)
        val text = infoText.text as Spanned
        // The info text must carry exactly one SettingsLinkSpan. Its start and end mark the linked
        // words checked on the next line.
        val link = text.getSpans(0, text.length, SettingsLinkSpan::class.java).single()
        assertEquals("Google Play settings", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        // Calls the span's click handler directly with the text view it sits in. The intent it
        // starts is then read from the info screen.
        link.onClick(infoText!!)
        assertEquals(storePage, shadowOf(info).nextStartedActivity.dataString)
    }

    @Test
    fun exitLeavesTheAppOrGoesBack() {
        // Each button gets its own ExitActivity, since the first click finishes the screen it is
        // on.
        val stay = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        stay.findViewById<TextView>(R.id.secondaryButton).performClick()
        assertTrue(stay.isFinishing)

        val leave = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        leave.findViewById<TextView>(R.id.primaryButton).performClick()
        assertTrue(leave.isFinishing)
    }
}
