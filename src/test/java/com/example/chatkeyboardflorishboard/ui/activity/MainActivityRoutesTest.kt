/*
 * Checks where MainActivity's buttons and drawer items lead, and how the feedback dialog moves
 * between its panels. Each click is read back through the shadow activity's next started intent.
 * Reading that intent removes it, so each call sees only the screen its own click started. Drawer
 * items are driven by calling onNavigationItemSelected with a RoboMenuItem instead of tapping the
 * menu's views.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.ui.activity.history.HistoryActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class MainActivityRoutesTest {
    @Test
    fun routes() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicks the view with that id and returns the class name of the screen it started. If the
        // click starts nothing, the intent is null and the double-bang throws.
        fun target(id: Int): String { a.findViewById<View>(id)!!.performClick(); return shadowOf(a).nextStartedActivity.component!!.className }
        assertEquals(TranslateScreen::class.java.name, target(R.id.translate))
        // Two separate views, translate and cnslOverlay, both lead to TranslateScreen.
        assertEquals(TranslateScreen::class.java.name, target(R.id.cnslOverlay))
        assertEquals(HistoryActivity::class.java.name, target(R.id.ivHistory))
        assertEquals(LanguageActivity::class.java.name, target(R.id.chats))
        assertEquals(ChatHostActivity::class.java.name, target(R.id.ivChatbot))
        assertEquals(SettingsActivity::class.java.name, target(R.id.ivSettings))
        a.findViewById<View>(R.id.ivDrawer)!!.performClick()
        // Lets one second of queued main-looper work run after the drawer button is clicked,
        // before menu items are selected.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        a.onNavigationItemSelected(RoboMenuItem(R.id.themes))
        assertEquals(ThemesActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Feedback shows a dialog instead of starting a screen, so it is checked through the
        // latest dialog.
        a.onNavigationItemSelected(RoboMenuItem(R.id.feedback))
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        // The first reply button switches the dialog from its happy panel to its sad panel.
        d.findViewById<View>(R.id.ivGoodReply1).performClick()
        assertEquals(View.VISIBLE, d.findViewById<ConstraintLayout>(R.id.layout_sad).visibility)
        assertEquals(View.GONE, d.findViewById<ConstraintLayout>(R.id.layout_happy).visibility)
        // The second reply button then brings up the force-download layout.
        d.findViewById<View>(R.id.ivGoodReply2).performClick()
        assertEquals(View.VISIBLE, d.findViewById<ConstraintLayout>(R.id.forceDownloadLayout).visibility)
        d.findViewById<View>(R.id.ivLater).performClick()
        assertFalse(d.isShowing)
        // Drains two seconds of main-looper work still pending after the dialog closes.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
    }
}
