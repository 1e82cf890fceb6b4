/*
 * Shows a language list screen and rebuilds the shared keyboard layout list from stored flags.
 * onCreate applies the stored app language, inflates the view, attaches a LanguageAdapter2 to the
 * RecyclerView and builds the Room database. It then marks the class initialized, refills
 * KeyboardState.keyboardLayouts and switches between the intro and content views depending on
 * whether the intro is complete. Back presses and taps on the intro or content view all route
 * through handleBack, which picks the next screen from the intro state and
 * KeyboardState.promptText.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import databinding.LanguageBinding
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.hideBannerIfIntroIncomplete
import app.keyboard.settings.startActivityInNewTask
import app.keyboard.ui.LanguageAdapter2
import app.keyboard.model.KeyboardLayout
import androidx.room.Room
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import hindi.chat.keyboard.database.langdb.LangListDatabase
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils

open class LanguageActivity : AppCompatActivity() {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; onCreate sets it to true and
         * nothing here resets it.
         */
        var initialized = false
    }
    private val binding by lazy { LanguageBinding.inflate(layoutInflater) }

    var database: LangListDatabase? = null

    var tinyDb: TinyDB? = null
    private var autoSelect = true
    val languageNames = ArrayList<String>()
    private var adapter: LanguageAdapter2? = null
    /**
     * Checks run in order: an unfinished intro always goes to IntroThemesActivity, whatever
     * promptText holds. Otherwise a promptText of "yes" is cleared before MainActivity starts, so
     * it causes that jump only once, and any other value falls back to the default back behavior.
     */
    fun handleBack() {
        if (!PhUtils.isIntroComplete()) {
            startActivityInNewTask(this,IntroThemesActivity::class.java)
            return
        }

        if (KeyboardState.promptText == "yes") {
            KeyboardState.promptText = ""
            startActivityInNewTask(this, MainActivity::class.java)
        }else {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinyDb = TinyDB(this)
        // binding is lazy and first read at setContentView, so the code stored under "J" is
        // applied before the layout is inflated.
        KeyboardUtils.setAppLanguage(this, tinyDb!!.getString("J"))
        
        setContentView(binding.root)

        adapter = LanguageAdapter2(
            this,
            tinyDb!!,
            { },
            { }
        )


        with(binding) {
            hideBannerIfIntroIncomplete(banner)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@LanguageActivity)
                this.adapter = this@LanguageActivity.adapter
            }
        }

        val builder = Room.databaseBuilder(this, LangListDatabase::class.java, "LangDb")
        // Room allows queries on the main thread, and a schema change wipes the data instead of
        // failing migration.
        builder.allowMainThreadQueries()
        builder.fallbackToDestructiveMigration()
        database = builder.build()

        initialized = true
        adapter?.notifyDataSetChanged()

        // Inside run, getBoolean resolves to TinyDB, so each flag is read from the stored key
        // written beside it.
        tinyDb!!.run{

            // Refills the shared layout list with each language's enabled flag
            KeyboardState.keyboardLayouts.apply {
                // Clearing first keeps the list at exactly 17 entries in this fixed order, English
                // first, however often onCreate runs.
                clear()
                // English reads the value its toggle flips (setLanguageCoroutine), on by default.
                var layout = Preferences.default().localization.isEnglish
                add(KeyboardLayout("english_lang", layout))
                var layout2 =  getBoolean("spanish")
                add(KeyboardLayout("spanish_lang", layout2))
                layout =    getBoolean("port")
                add(KeyboardLayout("portuguse_lang", layout))
                layout = getBoolean("ger")
                add(KeyboardLayout("german_lang", layout))
                layout = getBoolean("hin")
                add(KeyboardLayout("hindi_lang", layout))
                layout= getBoolean("urdu")
                add(KeyboardLayout("urdu_lang", layout))
                layout = getBoolean("rus")
                add(KeyboardLayout("russian_lang", layout))
                layout = getBoolean("tur")
                add(KeyboardLayout("trukish_lang", layout))
                layout = getBoolean("kor")
                add(KeyboardLayout("korean_lang", layout))
                layout = getBoolean("per")
                add(KeyboardLayout("persian_lang", layout))
                layout = getBoolean("jap")
                add(KeyboardLayout("japnese_lang", layout))
                layout = getBoolean("fil")
                add(KeyboardLayout("filipino_lang", layout))
                layout = getBoolean("fre")
                add(KeyboardLayout("freach_lang", layout))
                layout = getBoolean("dan")
                add(KeyboardLayout("danish_lang", layout))
                layout = getBoolean("ara")
                add(KeyboardLayout("arabic_lang", layout))
                layout = getBoolean("yor")
                add(KeyboardLayout("yoryba_lang", layout))
                layout = getBoolean("hau")
                add(KeyboardLayout("hausa_lang", layout))
            }
        }

        // During the intro the content view is only made invisible, so it keeps its space, and the
        // close image is gone, so that image cannot be tapped until the intro is complete.
        if (!PhUtils.isIntroComplete()) {
            with(binding){
            introView.isVisible = true
            contentView.isInvisible = true
            imageView.isVisible = false}
        } else {
            with(binding){
            introView.isInvisible = true
            contentView.isVisible = true
            imageView.isVisible = true}
        }

        with(binding){
        introView.setOnClickListener {
            // Cleared before handleBack runs, whichever screen handleBack then opens.
            hindi.chat.keyboard.update.keyboardUi.utils.show_Selected_Theme_Intent = false
          handleBack()
        }

        contentView.setOnClickListener {
            handleBack()
        }

        imageView.setOnClickListener {
            finish()
        }
    }



    }
}
