/*
 * Theme picker screen that shows three tabs (gradient, pastel, collection) over a ViewPager fed by
 * ThemesPagerAdapter and reopens the tab saved under "Last_Selected_Fragment". Whether the intro
 * is complete decides the buttons shown: next alone on a first run, or done and back afterwards.
 * Back and next go through handleBackPress, and done goes through handleBack. Both of them open
 * MainActivity in a new task and clear KeyboardState.promptText when it is "yes", and otherwise
 * fall back to normal back handling.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import adapters.ThemesPagerAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.chatkeyboardflorishboard.R
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.zipoapps.ads.banner.PhShimmerBannerAdView
import databinding.ActivityThemesBinding
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.hideBannerIfIntroIncomplete
import app.keyboard.settings.startActivityInNewTask

open class ThemesActivity : AppCompatActivity() {

    private val binding: Lazy<ActivityThemesBinding> = lazy {
        ActivityThemesBinding.inflate(layoutInflater)
    }


    override fun onBackPressed() {
        handleBackPress()
    }

    companion object {
        /**
         * Shared across instances; onCreate sets it to true and onDestroy sets it to false, so
         * other code can tell whether this screen is alive.
         */
        var isActive = true

        /**
         * Runs for the done button: "yes" in promptText is used up once and leads to MainActivity,
         * while any other value leaves the screen normally. The analytics event is sent on both
         * paths.
         */
        fun handleBack(activity: ThemesActivity) {
            if(KeyboardState.promptText=="yes")
            {
                KeyboardState.promptText=""
                startActivityInNewTask(activity, MainActivity::class.java)
            }

            else{
                activity.superOnBackPressed()

            }

            PhUtils.sendAnalyticsEvent("choose_theme_done")


        }
    }

    private fun getBinding(): ActivityThemesBinding = binding.value
    var tinyDb : TinyDB? = null
    private var tabMediator: TabLayoutMediator? = null

    // Runs the platform back handling without the extra handling of this screen
    private fun superOnBackPressed() {
        // Lets the companion's handleBack reach the superclass back handling, which it cannot call
        // directly.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val tinyDb = TinyDB(this)
        this.tinyDb = tinyDb
        // The saved language is applied before the layout is inflated, so the tab titles and
        // labels use it.
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"))

        setContentView(getBinding().root)
        getBinding().root

        getBinding()

        isActive = true
        setupTabs()

        val back: ImageView = getBinding().backButton
        val banner: PhShimmerBannerAdView = getBinding().bannerAdView
        val done: View = getBinding().doneButton
        val pos = getBinding().nextButton

        hideBannerIfIntroIncomplete(banner)

        // On a first run only next is visible. Afterwards next becomes INVISIBLE, so it keeps its
        // space in the layout, and done and back appear.
        if(!PhUtils.isIntroComplete())
        {
            pos.visibility = View.VISIBLE
            done.visibility = View.GONE
            back.visibility = View.GONE
        }

        else{
            pos.visibility = View.INVISIBLE
            done.visibility = View.VISIBLE
            back.visibility = View.VISIBLE
        }


        // Walks the TabLayout's first child (the strip holding the tab views) and sets any
        // TextView inside each tab to 26sp. If a cast fails or the tab is missing, the exception
        // is caught and the remaining tabs keep their default size. The tabs exist here because
        // setupTabs ran earlier in onCreate.
        try {
            val tabsCount = getBinding().tabLayout.tabCount
            for (i in 0 until tabsCount) {
                getBinding().tabLayout.getTabAt(i)!!
                val linearLayout = getBinding().tabLayout.getChildAt(0) as ViewGroup
                val tabView = linearLayout.getChildAt(i) as ViewGroup
                for (j in 0 until tabView.childCount) {
                    (tabView.getChildAt(j) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26F)
                }
            }

        } catch (e: Exception) {

        }


        back.setOnClickListener { view: View? -> handleBackPress() }

        pos.setOnClickListener { view: View -> handleBackPress() }
        done.setOnClickListener {view: View -> handleBack(this)}

        isActive = true
        setupTabs()

    }

    override fun onResume() {
        super.onResume()
        setupTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    /**
     * Builds a fresh adapter on every call. It detaches the previous mediator before attaching a
     * new one, so only one mediator links the tabs and pager at a time.
     */
    private fun setupTabs() {
        val tabs = arrayOf(
            resources.getString(R.string.gradient), resources.getString(
                R.string.pastel_text
            ), resources.getString(R.string.collection_text)
        )

        val adapter = ThemesPagerAdapter(supportFragmentManager, lifecycle)
        getBinding().viewPager.adapter = adapter
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, TabConfigurationStrategy { tab, position ->
            tab.text = tabs[position]
        }).also { it.attach() }

        // Maps the saved name to a tab: "" or "Gradient" gives 0 and "Pastel" gives 1. Any other
        // value gives 2, and so does null, which occurs while tinyDb is unset; "Collection", for
        // example, gives 2.
        val lastSaved = tinyDb?.getString("Last_Selected_Fragment")
        when (lastSaved) {
            "" -> getBinding().tabLayout.getTabAt(0)?.select()
            "Gradient" -> getBinding().tabLayout.getTabAt(0)?.select()
            "Pastel" -> getBinding().tabLayout.getTabAt(1)?.select()
            else -> {
                getBinding().tabLayout.getTabAt(2)?.select()
            }
        }
    }

    /**
     * On a first run it marks the intro complete and opens MainActivity, then returns, so the
     * steps below are skipped.
     */
    private fun handleBackPress() {
        if (!PhUtils.isIntroComplete()) {
            PhUtils.setIntroComplete(true)
            startActivityInNewTask(this@ThemesActivity, MainActivity::class.java)
            return
        }




        KeyboardState.currentVersion.let {
        }

        // Same promptText rule as handleBack, but no analytics event is sent on this path.
        if (KeyboardState.promptText == "yes") {
            KeyboardState.promptText = ""
            startActivityInNewTask(
                this@ThemesActivity,
                MainActivity::class.java
            )
            return
        } else {
            super.onBackPressed()
            return
        }

    }


}
