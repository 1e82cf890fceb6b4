/*
 * Checks theme picking in the gradient, pastel and picture tabs. A free theme applies to the
 * keyboard, is stored in TinyDB and shows its highlight when the tab is opened again. For an
 * unpaid user, a locked theme changes nothing and opens the premium offer instead. Both tests loop
 * over the same three tab entries. setUp resets PremiumHelper and brings up Preferences and
 * ThemeManager, which the assertions read the applied theme from.
 */
package app.ui.themes

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.ui.GradientThemeAdapter
import com.example.chatkeyboardflorishboard.R
import com.zipoapps.premium.relaunch.RelaunchActivity
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.res.AssetManager
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemePickTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each entry pairs the name stored as Last_Selected_Fragment with a factory for a fresh
     * fragment and that tab's list id.
     */
    private val tabs = listOf(
        Triple("Gradient", ::GradientThemeFragment, R.id.gradient_recycler),
        Triple("Pastel", ::ThemeSetTwoFragment, R.id.pastel_recycler),
        Triple("Picture", ::PictureThemeFragment, R.id.picture_recycler),
    )

    @Before
    fun setUp() {
        PremiumHelper.instance = null
        PhUtils.initialize(app)
        Preferences.initDefault(app)
        ThemeManager.init(app, AssetManager.init(app))
    }

    /** Opens the tab in a bare host activity and returns the holder of its row at [position]. */
    private fun row(fragment: Fragment, list: Int, position: Int): GradientThemeAdapter.ThemeViewHolder {
        // Every call builds a new host activity and a new fragment, so a second call shows the tab
        // as reopened.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val recycler = fragment.requireView().findViewById<RecyclerView>(list)
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // The holders of all three tabs are cast to GradientThemeAdapter.ThemeViewHolder, so the
        // tabs share that holder type.
        return recycler.findViewHolderForAdapterPosition(position) as GradientThemeAdapter.ThemeViewHolder
    }

    @Test
    fun aFreeThemeTappedInEachTabIsAppliedStoredAndSelectedOnReopen() {
        val tinyDb = TinyDB(app)
        for ((tab, make, list) in tabs) {
            row(make(), list, 1).itemView.performClick()
            // The applied theme's name field gives the asset file, which the day theme reference
            // must point at.
            val file = ThemeManager.default().activeTheme().getString("name")
            assertEquals("assets:ime/theme/$file.json", Preferences.default().theme.dayThemeRef)
            assertEquals(tab, tinyDb.getString("Last_Selected_Fragment"))
            assertEquals(1, tinyDb.getIntForTheme("Last_Selected_Pos"))
            assertEquals(View.VISIBLE, row(make(), list, 1).ivHighlighted.visibility)
            assertEquals(View.GONE, row(make(), list, 0).ivHighlighted.visibility)
        }
    }

    @Test
    fun aLockedThemeWhileUnpaidChangesNothingAndOpensTheOffer() {
        PhUtils.setIntroComplete(true)
        for ((_, make, list) in tabs) {
            // The picture tab's locked row is at position 3 and the other tabs' at 4. The next
            // line checks that each shows its pro badge.
            val locked = if (list == R.id.picture_recycler) 3 else 4
            val row = row(make(), list, locked)
            assertEquals(View.VISIBLE, row.ivPro.visibility)
            row.itemView.performClick()
            // blue.json stays the day theme and Last_Selected_Fragment stays empty, so the tap
            // neither applied nor stored anything.
            assertEquals("assets:ime/theme/blue.json", Preferences.default().theme.dayThemeRef)
            assertEquals("", TinyDB(app).getString("Last_Selected_Fragment"))
            // The offer is started from the application context, so it is read from the app's
            // shadow rather than an activity's.
            val offer = shadowOf(app).nextStartedActivity
            assertEquals(RelaunchActivity::class.java.name, offer.component!!.className)
            assertEquals("theme_list_item", offer.getStringExtra("source"))
        }
        // Once a purchase is active, the same gradient row at position 4 applies theme13.json.
        PremiumHelper.getInstance().preferences.setActivePurchase(true)
        row(GradientThemeFragment(), R.id.gradient_recycler, 4).itemView.performClick()
        assertEquals("assets:ime/theme/theme13.json", Preferences.default().theme.dayThemeRef)
    }
}
