/*
 * Runs the app's start and the splash screen under Robolectric and checks what they leave behind.
 * The start test waits for the prompt library to be seeded, checks the counts and first-run values
 * in TinyDB, then runs onCreate again to show that a second start keeps an edited row.
 */
package com.example.chatkeyboardflorishboard.app

import com.example.chatkeyboardflorishboard.ui.activity.SplashActivity
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptsDao
import hindi.chat.keyboard.util.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Polls for up to 10 seconds, running queued main-looper tasks and sleeping 20 ms between
     * checks. It returns on the first non-empty creative list, or quietly on timeout, so the
     * assertions that follow report any failure.
     */
    private fun awaitSeeded(dao: PromptsDao) {
        val end = System.currentTimeMillis() + 10_000
        while (dao.getCreative().isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun startSeedsThePromptLibraryOnceAndWiresTheApp() {
        val app = RuntimeEnvironment.getApplication() as ChatApplication
        TimeUtil.INSTANCE = null
        val dao = TimeUtil.getDatabase(app).accessDao()
        awaitSeeded(dao)
        assertTrue(app.tinyDb!!.getBoolean("Is_Populated"))
        assertEquals(5, dao.getAcademic().size)
        assertEquals(6, dao.getCreative().size)
        assertNotNull(FlorisAppClass.chatDao)
        // setUpRemoteConfig's first run: default chat style and the initial free translations.
        assertEquals("ans", app.tinyDb!!.getString(TimeUtil.CHAT_STYLE))
        assertEquals(20L, app.tinyDb!!.getLong("remaining_translation_count"))

        // A second start with Is_Populated set writes nothing: a flag set since survives.
        dao.removeAcademic(true, "Email")
        app.onCreate()
        // About 200 ms of idling and sleeping gives the second start's work time to run before the
        // check.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        // single fails both when the Email row is gone and when a second seeding added a duplicate
        // row.
        assertTrue(dao.getAcademic().single { it.name == "Email" }.isAdded)
    }

    @Test
    @Config(qualifiers = "fr")
    fun splashStoresAndAppliesAListedDeviceLanguage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // J holds the stored app language; the default locale and the activity's resources must
        // match it.
        assertEquals("fr", TinyDB(splash).getString("J"))
        assertEquals("fr", Locale.getDefault().language)
        assertEquals("fr", splash.resources.configuration.locales[0].language)
    }

    @Test
    @Config(qualifiers = "sv")
    fun splashFallsBackToEnglishForAnUnlistedLanguage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Swedish is not listed, so English is stored, and SecondVal must not hold the raw device
        // value either.
        assertEquals("en", TinyDB(splash).getString("J"))
        assertFalse(TinyDB(splash).getString("SecondVal") == "sv")
    }
}
