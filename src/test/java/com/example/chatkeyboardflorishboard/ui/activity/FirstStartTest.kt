package com.example.chatkeyboardflorishboard.ui.activity

import android.app.Activity
import android.provider.Settings
import android.view.View
import app.keyboard.settings.lastClickTimestamp
import com.example.chatkeyboardflorishboard.R
import hindi.chat.keyboard.util.PhUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    /** Builds the screen that [from] started. */
    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity): Activity = shadowOf(from).nextStartedActivity.let {
        Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
    }

    private fun clickNext(activity: Activity, id: Int) {
        lastClickTimestamp = 0L // the safe-click pause, shared by every click in this JVM
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the safe-click pause
        activity.findViewById<View>(id).performClick()
    }

    @Test
    fun aFirstStartReachesHomeThroughTheIntroAndALaterStartGoesStraightThere() {
        val app = RuntimeEnvironment.getApplication()
        // With the app's accessibility service on, the language step hands on to the intro's themes step.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/${MyService::class.java.name}")
        val language = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(IntroLocalizationActivity::class.java, language.javaClass)
        clickNext(language, R.id.next_button)
        val themes = next(language)
        assertEquals(IntroThemesActivity::class.java, themes.javaClass)
        clickNext(themes, R.id.nextButton)
        assertEquals(MainActivity::class.java, next(themes).javaClass)
        assertTrue(PhUtils.isIntroComplete())

        assertEquals(MainActivity::class.java, next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).javaClass)
    }
}
