/*
 * Shows the app-language picker, titled for the intro flow or for settings. onCreate applies the
 * code stored under "J", sets the title and visible view by intro state and builds a fixed list of
 * twelve SpeechLanguages, each with a TTS Voice. It then moves the saved second language to second
 * place and hands the list to a CountryLanguageAdapter, whose callback stores the choice and posts
 * a RunnableTask. The next button and the intro view both end this screen and choose the next one
 * from the tutorial flag and whether MyService's accessibility service is enabled. The TinyDB keys
 * "J", "Pos" and "SecondVal" carry the choice between these steps and onResume.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import app.keyboard.adapter.CountryLanguageAdapter
import callbacks.RunnableTask
import databinding.LocalizationBinding
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.hideBannerIfIntroIncomplete
import app.keyboard.settings.setOnSafeClickListener
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.R
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.Voice
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages
import hindi.chat.keyboard.util.PhUtils
import java.util.Locale

open class LocalizationActivity : AppCompatActivity() {
    /**
     * lateinit, so reading it in any method before onCreate throws.
     */
    private lateinit var tinyDb: TinyDB
    /**
     * Holds the code of the last pick from the list and is empty until the first pick;
     * scheduleLanguageChange reads it.
     */
    private var savedCode: String = ""
    private var savedName: String = ""
    internal val binding by lazy { LocalizationBinding.inflate(layoutInflater) }
    /**
     * Shared by all instances and starts as "English"; onResume overwrites it with the name stored
     * under "Pos".
     */
    companion object { var selectedLanguage: String = "English" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinyDb = TinyDB(this)
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"))

        setContentView(binding.root)

        with(binding) {
            // The title reads service settings while the intro is unfinished and language
            // afterwards.
            if (!PhUtils.isIntroComplete()) {
                introView.isVisible = true
                contentView.isInvisible = true
                titleText.text = resources.getString(R.string.service_settings)
            } else {
                introView.isInvisible = true
                contentView.isVisible = true
                titleText.text = resources.getString(R.string.language)
            }
            hideBannerIfIntroIncomplete(banner)
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@LocalizationActivity)

            // Entries are added in display order before any reordering: English at index 0 and
            // Spanish at index 1, twelve in all.
            val languages = mutableListOf<SpeechLanguages>()

            val en_US_locale = Locale("en", "US")
            // Voice takes a name, locale, quality, latency, a network-required flag and a feature
            // set; every entry here is marked as not needing the network and has no features.
            val en_US_voice = Voice("en-us-x-tpd-local", en_US_locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("English", "en_US", "English", "ic_flag_usa", en_US_voice))

            val es_ES_locale = Locale("es", "ES")
            val es_ES_voice = Voice("es-es-x-eed-local", es_ES_locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("Español", "es_ES", "Spanish","ic_flag_spain", es_ES_voice))

            val ar_AR = Locale("ar")
            val ar_AR_voice = Voice("ar-xa-x-arc-local", ar_AR, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("عربي", "ar_001", "Arabic", "ic_flag_saudi_arabia", ar_AR_voice))

            val hi_IN = Locale("hi", "IN")
            val hi_IN_voice = Voice("hi-in-x-hie-local", hi_IN, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("हिंदी", "hi_IN", "Hindi", "ic_flag_india", hi_IN_voice))

            // The code begins with "in", so a "SecondVal" of "in" finds this entry.
            val id_ID = Locale("in", "ID")
            val id_ID_voice = Voice("id-id-x-ide-local", id_ID, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("Indonesia", "in_ID", "Indonesian", "ic_flag_indonesia", id_ID_voice))

            val de_DE = Locale("de", "DE")
            val de_DE_voice = Voice("de-de-x-nfh-local", de_DE, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("Deutsch", "de_DE", "German","ic_flag_germany", de_DE_voice))

            val it_IT = Locale("it", "IT")
            val it_IT_voice = Voice("it-it-x-itb-local", it_IT, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("Italiano", "it_IT", "Italian","ic_flag_italy", it_IT_voice))

            val fr_FR = Locale("fr", "FR")
            val fr_FR_voice = Voice("fr-fr-x-frb-local", fr_FR, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("Français", "fr_FR", "French", "ic_flag_france", fr_FR_voice))

            val pt_PT = Locale("pt", "PT")
            val pt_PT_voice = Voice("pt-pt-x-sfs-local", pt_PT, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("Português", "pt_PT", "Portuguese", "ic_flag_portugal", pt_PT_voice))

            val ph_PH = Locale("fil", "PH")
            val ph_PH_voice = Voice("fil-ph-x-fid-local", ph_PH, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("Filipino", "fil_PH", "Filipino", "ic_flag_philippine", ph_PH_voice))

            val ja_JP = Locale("ja", "JP")
            val ja_JP_voice = Voice("ja-jp-x-jab-local", ja_JP, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("日本語", "ja_JP", "Japanese", "ic_flag_japan", ja_JP_voice))

            val ko_KR = Locale("ko", "KR")
            val ko_KR_voice = Voice("ko-kr-x-kod-local", ko_KR, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, null)
            languages.add(SpeechLanguages("한국인", "ko_KR", "Korean", "ic_flag_south_korea", ko_KR_voice))

            // Moves the saved second language right after English
            val lang = tinyDb.getString("SecondVal")!!
            // Only the exact short values listed match, and any other value leaves the order as
            // built. For "de", indexOfFirst finds "de_DE" at index 5, which is removed and
            // inserted at index 1, giving English, Deutsch, Español, عربي and so on. The !! above
            // throws if TinyDB returns null.
            when (lang) {
                "es" -> {
                    // For "es" the match is already at index 1, so removing and re-adding it
                    // leaves the order unchanged.
                    val index = languages.indexOfFirst { it.code.startsWith(lang) }
                    if (index != -1) {
                        val spanishLang = languages.removeAt(index)
                        languages.add(1, spanishLang)
                    }

                    // When the stored code is exactly "en", "Pos" is reset to "English" and "J" is
                    // written with the same "en".
                    if (tinyDb.getString("J") == "en") {
                        tinyDb.putString("Pos", "English")
                        tinyDb.putString("J", "en")
                    }
                }

                "ar", "de", "fr", "hi", "in", "it", "ja", "ko", "pt", "fil" -> {
                    val index = languages.indexOfFirst { it.code.startsWith(lang) }
                    if (index != -1) {
                        val spanishLang = languages.removeAt(index)
                        languages.add(1, spanishLang)
                    }

                    if (tinyDb.getString("J") == "en") {
                        tinyDb.putString("Pos", "English")
                        tinyDb.putString("J", "en")
                    }
                }
            }
            // A selection always stores the name under "Pos" and the code under "J", then
            // RunnableTask applies the language and goes on.
            // "SecondVal" is written only for non-English picks, so choosing English keeps the
            // earlier second language.
            adapter = CountryLanguageAdapter(languages, tinyDb) { code, name ->
                savedCode = code
                // The loading view is shown before the writes and the posted task, and this
                // callback never hides it.
                binding.loadingView.isVisible = true
                with(tinyDb) {
                    putString("Pos", name)
                    if (name != "English") {
                        putString("SecondVal", code)
                    }
                    putString("J", code)
                }
                // RunnableTask receives 7, this activity and the picked code, and it runs on the
                // main thread at least 100 ms after the writes above.
                Handler(Looper.getMainLooper()).postDelayed(RunnableTask(7, this@LocalizationActivity, code), 100)
            }
        }

        // Both flags are set before navigation. If MyService reports the accessibility service as
        // enabled, IntroThemesActivity opens whatever tutCompltdFromAccesebility holds. Otherwise
        // that flag picks TutorialActivity when true and GetStartActivity when false, and isFinish
        // = true ends this activity.
        binding.nextButton.setOnSafeClickListener {
            hindi.chat.keyboard.update.keyboardUi.utils.show_Selected_Theme_Intent = true
            KeyboardState.prevIntent = false

            if(hindi.chat.keyboard.update.keyboardUi.utils.tutCompltdFromAccesebility) {
                val accessibilityEnabled = MyService.isAccessibilityServiceEnabled(this)

                if (accessibilityEnabled) {
                    startActivityInNewTask(
                        this, IntroThemesActivity::class.java, isFinish = true
                    )
                } else {
                    startActivityInNewTask(
                        this, TutorialActivity::class.java, isFinish = true
                    )
                }
            }else{
                val accessibilityEnabled = MyService.isAccessibilityServiceEnabled(this)

                if (accessibilityEnabled) {
                    startActivityInNewTask(
                        this, IntroThemesActivity::class.java, isFinish = true
                    )
                } else {
                    startActivityInNewTask(
                        this, GetStartActivity::class.java, isFinish = true
                    )
                }
            }

        }
        // Routes exactly like nextButton, but sets show_Selected_Theme_Intent to false and leaves
        // KeyboardState.prevIntent as it is.
        binding.introView.setOnClickListener {
            hindi.chat.keyboard.update.keyboardUi.utils.show_Selected_Theme_Intent = false
            if(hindi.chat.keyboard.update.keyboardUi.utils.tutCompltdFromAccesebility) {
                val accessibilityEnabled = MyService.isAccessibilityServiceEnabled(this)

                if (accessibilityEnabled) {
                    startActivityInNewTask(
                        this, IntroThemesActivity::class.java, isFinish = true
                    )
                } else {
                    startActivityInNewTask(
                        this, TutorialActivity::class.java, isFinish = true
                    )
                }
            }else{
                val accessibilityEnabled = MyService.isAccessibilityServiceEnabled(this)

                if (accessibilityEnabled) {
                    startActivityInNewTask(
                        this, IntroThemesActivity::class.java, isFinish = true
                    )
                } else {
                    startActivityInNewTask(
                        this, GetStartActivity::class.java, isFinish = true
                    )
                }
            }
        }

        // Tapping the content area closes the screen without changing any stored value.
        binding.contentView.setOnClickListener {
            finish()
        }
    }

    /**
     * It makes the same writes as the adapter callback, but delayed 100 ms on the main looper and
     * with the code taken from savedCode, the one last picked in the list. The loading view is shown
     * right away, before the writes happen.
     */
    fun scheduleLanguageChange(name: String) {
        binding.loadingView.isVisible = true
        // Unlike the adapter callback, this posts no RunnableTask, and the loading view shown
        // above stays visible.
        Handler(Looper.getMainLooper()).postDelayed({
            with(tinyDb) {
                putString("Pos", name)
                if (name != "English") putString("SecondVal", savedCode)
                putString("J", savedCode)
            }
        }, 100)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume, so selectedLanguage follows a pick saved while this screen was
        // open; the !! throws if TinyDB returns null for "Pos".
        selectedLanguage = tinyDb.getString("Pos")!!
    }
}
