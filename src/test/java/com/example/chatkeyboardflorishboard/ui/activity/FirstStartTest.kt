/*
 * Drives the first-run flow and the app-language choice through real activities under Robolectric.
 * Each screen is built from the intent the previous one started, so the tests follow the chain a
 * user would see: splash, language intro, get-start or keyboard languages, themes and home.
 * PremiumHelper is set up again before each test, and most taps go through a helper that first
 * clears the shared safe-click pause.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.settings.lastClickTimestamp
import com.example.chatkeyboardflorishboard.R
import com.zipoapps.premiumhelper.PremiumHelper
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    @Before
    fun setUp() {
        PremiumHelper.instance = null // the app's PremiumHelper of an earlier test
        PhUtils.initialize(RuntimeEnvironment.getApplication())
    }

    /** Builds the screen that [from] started. */
    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity): Activity = shadowOf(from).nextStartedActivity.let {
        // The started intent's class name is resolved by reflection and that same intent is passed
        // on, so its extras reach the new screen; setup runs the screen through create, start and
        // resume. If nothing was started, the null intent fails the test at the !!.
        Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
    }

    private fun click(activity: Activity, id: Int) {
        lastClickTimestamp = 0L // the safe-click pause, shared by every click in this JVM
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the safe-click pause
        activity.findViewById<View>(id).performClick()
    }

    /**
     * Idling first lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition
     * returns null for a row that is not laid out, and the !! would then fail.
     */
    private fun pickLanguage(activity: Activity, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the pick's delayed step
    }

    /**
     * The splash starts its next screen during setup, so this returns the first real screen: the
     * language intro on a first run, and home after the intro is done.
     */
    private fun splash() = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    @Test
    fun aFirstStartReachesHomeThroughGetStartAndALaterStartGoesStraightThere() {
        val language = splash()
        assertEquals(IntroLocalizationActivity::class.java, language.javaClass)
        click(language, R.id.next_button)
        val getStart = next(language)
        assertEquals(GetStartActivity::class.java, getStart.javaClass)
        click(getStart, R.id.get_start_button)
        val themes = next(getStart)
        assertEquals(IntroThemesActivity::class.java, themes.javaClass)
        click(themes, R.id.nextButton)
        assertEquals(MainActivity::class.java, next(themes).javaClass)
        assertTrue(PhUtils.isIntroComplete())

        // After the intro is complete, a fresh splash goes straight to home.
        assertEquals(MainActivity::class.java, splash().javaClass)
    }

    @Test
    fun pickingAnAppLanguageShowsTheScreensInItInTheIntroAndFromSettings() {
        val intro = splash()
        pickLanguage(intro, 1) // Español
        // The loading view must be hidden again once the pick's delayed step has run.
        assertEquals(View.GONE, intro.findViewById<View>(R.id.loading_view).visibility)
        val keyboardLanguages = next(intro)
        assertEquals(IntroLanguageActivity::class.java, keyboardLanguages.javaClass)
        // A Spanish title on the next screen shows that the pick took effect before that screen
        // was built.
        assertEquals("Idiomas del teclado", keyboardLanguages.findViewById<TextView>(R.id.title_text).text)
        // Tapped directly, without the safe-click reset that click does.
        keyboardLanguages.findViewById<View>(R.id.next_intro_button).performClick()
        val themes = next(keyboardLanguages)
        click(themes, R.id.nextButton)
        val home = next(themes)
        assertTrue(PhUtils.isIntroComplete())

        click(home, R.id.ivSettings)
        val settings = next(home)
        settings.findViewById<View>(R.id.feedbackRow).performClick() // the App language row
        val appLanguage = next(settings)
        pickLanguage(appLanguage, 5) // Deutsch
        // Position 5 gives German with its country, so both language and region are compared.
        assertEquals(Locale("de", "DE"), appLanguage.resources.configuration.locales[0])
        val started = shadowOf(appLanguage).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Masking with the flag checks the single-top bit alone, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
        assertEquals(View.GONE, appLanguage.findViewById<View>(R.id.loading_view).visibility)
        // Building home from that same intent must show its keyboard status text in German.
        val germanHome = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertEquals("Tastatur ist nicht aktiviert", germanHome.findViewById<TextView>(R.id.tvKeyboardStatus).text)

        // A newly opened LocalizationActivity must show its title in German and mark the picked
        // row; idling lets the list lay out before row 5 is looked up.
        val reopened = Robolectric.buildActivity(LocalizationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Sprache", reopened.findViewById<TextView>(R.id.title_text).text)
        val row = reopened.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.check_image).visibility)
    }
}
