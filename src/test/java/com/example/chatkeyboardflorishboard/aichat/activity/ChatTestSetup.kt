package com.example.chatkeyboardflorishboard.aichat.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import app.chat.ChatState
import app.setup.TokenProvider
import app.keyboard.settings.KeyboardState
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.util.initializeProxySdk
import org.robolectric.Shadows.shadowOf
import proxy.AppComponentsProvider
import theme.ThemeColors
import java.time.Duration

/** ChatApplication's part that the API client reads (ChatApplication is not in the build yet): proxy off. */
class ChatTestApp : Application(), TokenProvider {
    override fun isAvailable() = false
    override fun getKeyPair() = "Authorization" to "Bearer test"
}

/** What the AI chat tests share: the PremiumHelper stand-in pointed at [baseUrl], Koin, clean chat state. */
object ChatTestSetup {
    fun start(app: Application, baseUrl: String) {
        // Built directly: PhUtils.initialize needs the intro and main activities, which are not in the build yet.
        PremiumHelper.instance = PremiumHelper(app, PremiumHelperConfiguration(Activity::class.java, null,
            Activity::class.java, null, IntArray(0), IntArray(0), IntArray(0), false, false,
            ThemeColors(0, 0, 0, 0, 0, 0), Bundle(), emptyMap(), null))
        PremiumHelper.getInstance().remoteConfig.setValue("open_ai_base_url", baseUrl)
        AppComponentsProvider.Holder.instance = null
        initializeProxySdk(app)
        FlorisAppClass(app).onCreate()
        TimeUtil.INSTANCE = null
        ChatState.chatMessages.clear()
        ChatState.chatStatus = -1
        KeyboardState.languageTag = null
        KeyboardState.promptText = ""
    }

    /** Runs the main looper until [done] holds or 10 s have passed. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
