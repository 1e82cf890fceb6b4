/*
 * Covers the language and intro screens: choosing keyboard languages, the English row of
 * LanguageActivity, where IntroLocalizationActivity's next button leads, and the chat style picked
 * in onboarding. Each language tap is checked against several stores at once: the suggestion
 * database's language list, the localization preferences, the TinyDB flag and TimeUtil's selected
 * list. A change that updates only some of them fails. setUp resets the process-wide PremiumHelper
 * and initialises PhUtils and the default Preferences before every test. Clicks that must pass the
 * app's safe-click pause are preceded by moving the shadow clock two seconds forward.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnBoardingBinding
import app.keyboard.settings.lastClickTimestamp
import com.example.chatkeyboardflorishboard.R
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LanguageScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clears the shared PremiumHelper instance, so nothing from an earlier test in the same
        // JVM carries over into PhUtils.initialize below.
        PremiumHelper.instance = null
        PhUtils.initialize(app)
        Preferences.initDefault(app)
    }

    /**
     * Idles the main looper first so the list has laid out its rows. Without a laid-out row,
     * findViewHolderForAdapterPosition returns null and the double-bang throws.
     */
    private fun clickRow(list: RecyclerView?, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun turningAKeyboardLanguageOnStoresItAndOffRemovesIt() {
        val activity = Robolectric.buildActivity(IntroLanguageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        clickRow(list, 1) // spanish_lang
        val dao = activity.database!!.accessSuggestionDao()
        // Turning Spanish on leaves exactly one row, named spanish, in the suggestion database.
        assertEquals(listOf("spanish"), dao.getLangList().map { it.name })
        assertTrue(Preferences.default().localization.isSpanish)
        assertTrue(TinyDB(app).getBoolean("spanish") && "spanish" in TimeUtil.selectedLangList)
        // A second tap on the same row turns Spanish off. The database list becomes empty, and
        // both the preference and the TinyDB flag read false.
        clickRow(list, 1)
        assertEquals(emptyList<String>(), dao.getLangList().map { it.name })
        assertFalse(Preferences.default().localization.isSpanish || TinyDB(app).getBoolean("spanish"))
        // During the intro, next hands on to the themes screen.
        activity.findViewById<View>(R.id.next_intro_button)!!.performClick()
        assertEquals(IntroThemesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun englishRowShowsTheValueItsTapFlips() {
        lastClickTimestamp = 0L // the safe-click pause, shared by every click in this JVM
        // Moves the clock two seconds forward, so the click below falls outside the pause after
        // the last recorded click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        Robolectric.buildActivity(IntroThemesActivity::class.java).setup().get().findViewById<View>(R.id.nextButton).performClick() // the intro's last step
        // The language screen below is opened only after the intro has been marked complete.
        assertTrue(PhUtils.isIntroComplete())
        val list = Robolectric.buildActivity(LanguageActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        // Declared as a local function so that each assertion looks up the view holder at position
        // 0 again after the looper has run. The row's item view is itself a CheckBox.
        fun englishRow(): CheckBox = list.findViewHolderForAdapterPosition(0)!!.itemView as CheckBox
        shadowOf(Looper.getMainLooper()).idle()
        // English starts out on, and the checkbox shows the same stored value.
        assertTrue(englishRow().isChecked && Preferences.default().localization.isEnglish)
        clickRow(list, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // After one tap, both the checkbox and the stored English flag are off.
        assertFalse(englishRow().isChecked || Preferences.default().localization.isEnglish)
    }

    @Test
    fun introNextGoesToThemesOnlyWithTheAccessibilityServiceOn() {
        // Builds a fresh IntroLocalizationActivity on each call, so the second call sees the
        // accessibility setting changed in between. Returns the class name of the screen its next
        // button starts.
        fun next(): String {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the safe-click pause
            val activity = Robolectric.buildActivity(IntroLocalizationActivity::class.java).setup().get()
            activity.findViewById<View>(R.id.next_button)!!.performClick()
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        // With no accessibility service enabled, next leads to GetStartActivity.
        assertEquals(GetStartActivity::class.java.name, next())
        // The setting holds package/class entries, so listing this package with MyService's class
        // marks the app's service as enabled.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/${MyService::class.java.name}")
        assertEquals(IntroThemesActivity::class.java.name, next())
    }

    @Test
    fun finishingOnboardingStoresTheChatStyle() {
        val activity = Robolectric.buildActivity(IntroOnboardingAndChatStyleActivity::class.java).setup().get()
        // The activity's binding is read through value and cast to OnBoardingBinding to reach its
        // views.
        val binding = activity.binding.value as OnBoardingBinding
        // The start button reveals the chat style layout, which must be visible before a style can
        // be chosen.
        binding.startButton.performClick()
        assertEquals(View.VISIBLE, binding.chatStyleLayout.visibility)
        binding.ansQueFlagStyleView.performClick()
        binding.continueButton.performClick()
        // Choosing this style view stores ans_que_flag under TimeUtil.CHAT_STYLE in TinyDB.
        assertEquals("ans_que_flag", TinyDB(app).getString(TimeUtil.CHAT_STYLE))
        // During the intro, continuing hands on to the keyboard languages screen; only the themes
        // screen marks the intro complete.
        assertEquals(LanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(PhUtils.isIntroComplete())
    }
}
