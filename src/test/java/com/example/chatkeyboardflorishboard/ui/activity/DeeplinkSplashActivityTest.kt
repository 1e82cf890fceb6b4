/*
 * Checks that the deeplink splash forwards each keyboard shortcut to its own screen. Each pass
 * sets TimeUtil.outSideLayoutItem, builds a fresh splash and inspects the one intent it started.
 * The stored language "fr" is set once before the loop and must hold on every pass.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import app.keyboard.settings.KeyboardState
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeeplinkSplashActivityTest {
    @Test
    fun eachKeyboardRouteReachesItsScreenInTheStoredLanguage() {
        TinyDB(RuntimeEnvironment.getApplication()).putString("J", "fr")
        val routes = listOf("Camera" to CameraActivity::class.java, "RewardScreen" to NoAttemptsActivity::class.java,
            "AIChat" to ChatHostActivity::class.java, "Theme" to ThemesActivity::class.java,
            "Language" to LanguageActivity::class.java, "Sticker" to EmojiStickerActivity::class.java,
            "Setting" to SettingsActivity::class.java, "Translator" to TranslateScreen::class.java,
            "MorePrompt" to ChatHostActivity::class.java, "AIPrompts" to ChatHostActivity::class.java)
        // Three items lead to ChatHostActivity, so the item name is given as the assertion message
        // to tell a failing route apart. The item must be cleared to an empty string after each
        // start, so no value carries into the next pass.
        for ((item, target) in routes) {
            TimeUtil.outSideLayoutItem = item
            val splash = Robolectric.buildActivity(DeeplinkSplashActivity::class.java).setup().get()
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(item, target.name, next.component!!.className)
            assertEquals("keyboard", next.getStringExtra("app_launch_source"))
            assertEquals("", TimeUtil.outSideLayoutItem)
            assertEquals("fr", splash.resources.configuration.locales[0].language)
            // The splash must also close itself after forwarding, rather than stay underneath the
            // target screen.
            assertTrue(splash.isFinishing)
        }
        // Checked once, after all ten routes have run, not after each route.
        assertEquals("yes_prompts", KeyboardState.promptText)
    }
}
