package com.example.chatkeyboardflorishboard.aichat.activity

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.chat.ChatState
import app.setup.TokenProvider
import app.keyboard.settings.KeyboardState
import com.example.chatkeyboardflorishboard.R
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.util.initializeProxySdk
import org.robolectric.Shadows.shadowOf
import proxy.AppComponentsProvider
import java.time.Duration

/** ChatApplication's part that the API client reads, proxy off; the tests start the rest themselves, per server. */
class ChatTestApp : Application(), TokenProvider {
    override fun isAvailable() = false
    override fun getKeyPair() = "Authorization" to "Bearer test"
}

/** What the AI chat tests share: the PremiumHelper stand-in pointed at [baseUrl], Koin, clean chat state, a device keyboard. */
object ChatTestSetup {
    fun start(app: Application, baseUrl: String) {
        PremiumHelper.instance = null
        PhUtils.initialize(app)
        PremiumHelper.getInstance().remoteConfig.setValue("open_ai_base_url", baseUrl)
        AppComponentsProvider.Holder.instance = null
        initializeProxySdk(app)
        FlorisAppClass(app).onCreate()
        TimeUtil.INSTANCE = null
        ChatState.chatMessages.clear()
        ChatState.chatStatus = -1
        KeyboardState.openedChatJson = null
        KeyboardState.promptText = ""
        // A device always has a default keyboard, which the prompt library (the host's start) checks.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.other.ime/.Ime")
    }

    /** Taps the bottom navigation's AI Chat item, which leaves the prompt library (the host's start) for the chat. */
    fun openChat(activity: ChatHostActivity) {
        activity.findViewById<View>(R.id.aiChatFragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
