// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package com.zipoapps.premiumhelper.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.PremiumHelper

/**
 * The launcher splash. Once created it hands on to the intro activity (the one whose intent filter
 * carries com.premiumhelper.INTRO_ACTIVITY) while the intro isn't complete, else to the
 * com.premiumhelper.MAIN_ACTIVITY one, and finishes.
 */
open class PHSplashActivity : AppCompatActivity() {
    /** True when the subclass finishes its own start-up in onCreate and then goes on by h.p(true). */
    open val m: Boolean = false

    /** The go-on signal for a subclass that sets m. */
    val h = Proceed()

    inner class Proceed {
        fun p(ready: Boolean) {
            if (ready) o()
        }
    }

    /** Whether the splash asks for its interstitial; the stand-in has no ads, so none is shown either way. */
    open fun p(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!m) o()
    }

    /** Hands on to the app's first screen and finishes. */
    open fun o() {
        val helper = PremiumHelper.getInstance()
        val intro = helper.configuration.introActivityClass
        val next = if (intro != null && !helper.isIntroComplete()) intro else helper.configuration.mainActivityClass
        startActivity(Intent(this, next))
        finish()
    }
}

/** Shown when the app comes back from the background; the stand-in has nothing to wait for. */
class WarmSplashActivity : AppCompatActivity()
