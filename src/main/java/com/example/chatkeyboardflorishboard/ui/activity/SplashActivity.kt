/*
 * Splash screen built on PHSplashActivity that settles the app language before anything else is
 * shown. It reads the device's system locale and, when that language is in its list, stores the
 * process default language under both "SecondVal" and "J". It then applies "J" as the app
 * language, falling back to English and saving "en" when "J" is empty. Finally it copies the
 * stored onboarding flag into PhUtils, which ThemesActivity reads to pick its buttons.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import java.util.Locale
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : PHSplashActivity() {

    override val m: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Store the device language when it is one of the supported ones
        val pref = TinyDB(this)
        // Resources.getSystem() gives the device configuration, which app-level locale overrides
        // do not change, so the check follows the phone's own setting; note that the value stored
        // below is Locale.getDefault().language, not lang.
        val lang = Resources.getSystem().configuration.locales[0]
        // Every listed code stores the same pair of values; any other language matches no branch
        // and leaves earlier stored values as they were. For example, "ja" writes the default
        // language to both keys, while "ru" keeps a previously saved "J" or leaves it empty.
        when (lang.language) {
            "ar" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "de" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "es" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "fr" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "hi" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "in" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "it" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "ja" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "ko" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "pt" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
            "fil" -> {
                pref.putString("SecondVal", Locale.getDefault().language)
                pref.putString("J", Locale.getDefault().language)

            }
        }

        // An empty "J" (such as a first run on an unlisted language) selects English and saves
        // "en", so the later screens that read "J" apply English too.
        if (pref.getString("J") == "")
        { KeyboardUtils.setAppLanguage(this, "en")
            pref.putString("J","en")
        }
        else{
            KeyboardUtils.setAppLanguage(this, pref.getString("J"))

        }



        // Marks the intro complete when the onboarding flag is stored, which makes ThemesActivity
        // show its done and back buttons instead of next.
        if (pref.getBoolean("IS_ON_BOARDING_CLEAR")){
            PhUtils.setIntroComplete(true)
        }

        h.p(true)



    }

    override fun onResume() {
        KeyboardState.currentVersion.let {
        }
        super.onResume()
    }

    override fun onPause() {
        KeyboardState.currentVersion.let {
        }
        super.onPause()
    }

    override fun onDestroy() {
        KeyboardState.currentVersion.let {
        }
        super.onDestroy()
    }

}
