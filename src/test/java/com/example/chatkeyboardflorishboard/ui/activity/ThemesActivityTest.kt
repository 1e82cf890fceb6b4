/*
 * Checks that a theme tapped in ThemesActivity becomes the active theme and is stored as the day
 * theme reference. When the screen is built again, the tab and row must show as selected. Also
 * checks that IntroThemesActivity's next button completes the intro and opens MainActivity. setUp
 * resets PremiumHelper, initialises PhUtils and Preferences, then initialises ThemeManager with
 * the AssetManager, so theme files can be read from the app's assets.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.ui.GradientThemeAdapter
import com.example.chatkeyboardflorishboard.R
import com.google.android.material.tabs.TabLayout
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.res.AssetManager
import hindi.chat.keyboard.util.PhUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemesActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PremiumHelper.instance = null
        PhUtils.initialize(app)
        Preferences.initDefault(app)
        ThemeManager.init(app, AssetManager.init(app))
    }

    /** Opens the themes screen and returns the row at [position] of the list on tab [tab]. */
    private fun open(tab: Int, list: Int, position: Int): Pair<ThemesActivity, GradientThemeAdapter.ThemeViewHolder> {
        val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = activity.findViewById<RecyclerView>(list)
        // The cast throws if the holder at that position is missing or is not a ThemeViewHolder,
        // so a list not laid out yet fails here.
        return activity to recycler.findViewHolderForAdapterPosition(position) as GradientThemeAdapter.ThemeViewHolder
    }

    @Test
    fun aThemeTappedIsAppliedAndSelectedOnReopen() {
        // This test runs with the intro already complete, unlike the intro test below, which
        // starts without it.
        PhUtils.setIntroComplete(true)
        // Tab 1 holds the pastel list, and its second row is tapped.
        open(1, R.id.pastel_recycler, 1).second.itemView.performClick()
        val file = ThemeManager.default().activeTheme().getString("name")
        // The active theme's name field names its JSON file, so the stored reference is built
        // around it. A theme named x gives assets:ime/theme/x.json.
        assertEquals("assets:ime/theme/$file.json", Preferences.default().theme.dayThemeRef)
        // A new instance is built with nothing passed to it, so the tab and highlight must come
        // from stored state.
        val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        val row = activity.findViewById<RecyclerView>(R.id.pastel_recycler).findViewHolderForAdapterPosition(1)
        assertEquals(View.VISIBLE, (row as GradientThemeAdapter.ThemeViewHolder).ivHighlighted.visibility)
    }

    @Test
    fun duringTheIntroNextCompletesItAndOpensHome() {
        // The intro is not marked complete beforehand, so this click is what marks it.
        val activity = Robolectric.buildActivity(IntroThemesActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nextButton).performClick()
        assertTrue(PhUtils.isIntroComplete())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
