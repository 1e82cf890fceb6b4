/*
 * Routes a deeplink splash to a screen chosen by TimeUtil.outSideLayoutItem. In o(), each
 * recognized value applies the stored language and clears the item. Most values then set
 * KeyboardState.promptText and relaunch a target activity. "Premium" instead shows the premium
 * offering, and "RewardScreen" relaunches without setting promptText. The splash always finishes
 * at the end. A "yes" in promptText is what CameraActivity.onBackPressed checks to return to
 * MainActivity.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.content.res.Configuration
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import java.util.Locale
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.relaunchMainActivity

class DeeplinkSplashActivity : PHSplashActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Returns false unconditionally.
     */
    override fun p(): Boolean {
        return false
    }

    /**
     * Copies the current configuration, sets its locale from the string stored under "J", and
     * writes it back with updateConfiguration. The !! throws if that stored string is null.
     */
    fun applyLanguage() {
        val db = TinyDB(this)
        val configuration = resources.configuration
        val config = Configuration(configuration)
        val language = db.getString("J")
        config.setLocale(Locale(language!!))
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun o() {
        // Clearing the item in each branch means a later call finds no match. Any unmatched value,
        // including an empty one, skips navigation and only reaches finish(). Example: "Camera"
        // applies the language, sets promptText "yes", clears the item, relaunches CameraActivity
        // and then finishes.
        when (TimeUtil.outSideLayoutItem) {
            "Camera" -> {
                applyLanguage()
                KeyboardState.promptText = "yes"
                TimeUtil.outSideLayoutItem = ""
                this.relaunchMainActivity(CameraActivity::class.java)
            }

            "Premium" -> {
                applyLanguage()
                TimeUtil.outSideLayoutItem = ""
                PhUtils.showPremiumOffering(this, "keyboard_action")
            }

            "RewardScreen" -> {
                applyLanguage()
                TimeUtil.outSideLayoutItem = ""
                this.relaunchMainActivity(NoAttemptsActivity::class.java)
            }

            "AIChat" -> {
                applyLanguage()
                KeyboardState.promptText = "yes"
                TimeUtil.outSideLayoutItem = ""
                this.relaunchMainActivity(ChatHostActivity::class.java)
            }

            "MorePrompt" -> {
                applyLanguage()
                KeyboardState.promptText = "yes_prompts"
                TimeUtil.outSideLayoutItem = ""
                this.relaunchMainActivity(ChatHostActivity::class.java)
            }

            "Theme" -> {
                applyLanguage()
                val theme = KeyboardState.themeId
                TimeUtil.outSideLayoutItem = ""
                KeyboardState.promptText = "yes"
                this.relaunchMainActivity(ThemesActivity::class.java)
            }

            "Language" -> {
                applyLanguage()
                KeyboardState.promptText = "yes"
                TimeUtil.outSideLayoutItem = ""
                this.relaunchMainActivity(LanguageActivity::class.java)
            }

            "Sticker" -> {
                applyLanguage()
                KeyboardState.promptText = "yes"
                TimeUtil.outSideLayoutItem = ""
                this.relaunchMainActivity(EmojiStickerActivity::class.java)
            }

            "Setting" -> {
                applyLanguage()
                val theme = KeyboardState.themeId
                TimeUtil.outSideLayoutItem = ""
                KeyboardState.promptText = "yes"
                this.relaunchMainActivity(SettingsActivity::class.java)
            }

            "Translator" -> {
                applyLanguage()
                KeyboardState.promptText = "yes"
                TimeUtil.outSideLayoutItem = ""
                this.relaunchMainActivity(TranslateScreen::class.java)
            }

            "AIPrompts" -> {
                applyLanguage()
                KeyboardState.promptText = "yes_prompts"
                TimeUtil.outSideLayoutItem = ""
                this.relaunchMainActivity(ChatHostActivity::class.java)
            }
        }
        // Runs after every branch and when nothing matched.
        finish()
    }
}
