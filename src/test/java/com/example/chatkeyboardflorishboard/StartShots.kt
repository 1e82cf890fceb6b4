package com.example.chatkeyboardflorishboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.keyboard.settings.lastClickTimestamp
import com.example.chatkeyboardflorishboard.ui.activity.GetStartActivity
import com.example.chatkeyboardflorishboard.ui.activity.IntroLocalizationActivity
import com.example.chatkeyboardflorishboard.ui.activity.IntroThemesActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): starts the app from its launcher in Robolectric, follows each screen
 * it hands on to, and writes a PNG of every screen into target/screens. A first start goes through
 * the intro; a second start, with the intro complete, goes straight to home and on to Settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartShots {
    private val dir = File("target/screens").apply { mkdirs() }

    private fun shoot(activity: Activity, name: String) {
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The intro screens wait for the user: their next button (home: its settings button), pressed as the user would. */
    private val nextButton = mapOf<Class<out Activity>, Int>(IntroLocalizationActivity::class.java to R.id.next_button,
        GetStartActivity::class.java to R.id.get_start_button, IntroThemesActivity::class.java to R.id.nextButton,
        MainActivity::class.java to R.id.ivSettings)

    /** Starts the launcher, then each screen that the last one started, up to [limit] screens. */
    private fun run(prefix: String, limit: Int = 4) {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shoot(activity, "$prefix-1-${activity.javaClass.simpleName}")
        for (step in 2..limit) {
            nextButton[activity.javaClass]?.let {
                lastClickTimestamp = 0L // the safe-click pause, shared by every click in this JVM
                ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the safe-click pause
                activity.findViewById<View>(it).performClick()
            }
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            shoot(activity, "$prefix-$step-${activity.javaClass.simpleName}")
        }
    }

    @Test
    fun firstStartThenLaterStart() {
        run("first", 5)
        run("later", 3)
    }
}
