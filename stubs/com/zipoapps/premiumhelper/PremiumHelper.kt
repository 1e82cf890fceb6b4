// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
// Written from the app's calls: remote config answers the defaults the app hands in and the values a
// run sets; purchases answer unpaid unless a test sets one; ads, consent and rate prompts show nothing.
package com.zipoapps.premiumhelper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.support.ContactSupportActivity
import configuration.RemoteKeys
import interstitial.InterstitialManager
import rewarded.RewardedManager
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PremiumHelper(val application: Application, val configuration: PremiumHelperConfiguration) {
    val preferences = Preferences(application)
    val remoteConfig = RemoteConfig(configuration.defaults)
    val analytics = Analytics()
    val shareHelper = ShareHelper()
    val supportHelper = SupportHelper(remoteConfig, preferences)
    val adManager = AdManager(preferences, remoteConfig)
    val activityController = ActivityController()

    /** Set by ignoreNextAppStart; the stand-in shows no app-open ad either way. */
    var isNextAppStartIgnored = false
        private set

    /** Nothing to fetch or connect here: no billing, no ad networks, no remote config server. */
    fun start() {
        Timber.d("PremiumHelper stand-in started for %s", application.packageName)
    }

    fun ignoreNextAppStart() {
        isNextAppStartIgnored = true
    }

    /** No consent form can be had here. */
    fun isConsentAvailable(): Boolean = false

    fun isIntroComplete(): Boolean = preferences.getBoolean(INTRO_COMPLETE)

    /** A happy moment would show the rate prompt or an interstitial: the stand-in shows nothing. */
    fun showHappyMoment(activity: AppCompatActivity, delay: Int) {
        Timber.d("Happy moment in %s after %d ms: nothing to show", activity.javaClass.simpleName, delay)
    }

    /** The rate prompt shows nothing. */
    fun showRateDialog(fm: FragmentManager) {
        Timber.d("Rate dialog: nothing to show")
    }

    fun showPrivacyPolicy(activity: Activity) = openUrl(activity, remoteConfig.get(RemoteKeys.PRIVACY_URL))

    fun showTermsAndConditions(activity: Activity) = openUrl(activity, remoteConfig.get(RemoteKeys.TERMS_URL))

    private fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        const val INTRO_COMPLETE = "intro_complete"

        /** Set by PhUtils.initialize. A test that wants a fresh helper sets it back to null first. */
        @Volatile
        @JvmField
        var instance: PremiumHelper? = null

        @JvmStatic
        fun getInstance(): PremiumHelper =
            checkNotNull(instance) { "PremiumHelper is not initialized: call PhUtils.initialize first" }
    }
}

/** The helper's own preferences: the intro flag and the purchase state. */
class Preferences(context: Context) {
    private val prefs = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    /** Unpaid unless a test has called setActivePurchase(true). */
    fun hasActivePurchase(): Boolean = prefs.getBoolean(ACTIVE_PURCHASE, false)

    /** Only tests call this: there is no store to buy from here. */
    fun setActivePurchase(active: Boolean) = prefs.edit().putBoolean(ACTIVE_PURCHASE, active).apply()

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    /** The value comes before the key, as the app calls it. */
    fun putBoolean(value: Boolean, key: String) = prefs.edit().putBoolean(key, value).apply()

    private companion object {
        const val ACTIVE_PURCHASE = "has_active_purchase"
    }
}

/** Answers the defaults handed in at start, overlaid with what a run sets through setValue. */
class RemoteConfig(defaults: Map<String, String>) {
    private val values = ConcurrentHashMap(defaults)

    /** For tests and runs: the value later reads of key answer. */
    fun setValue(key: String, value: String) {
        values[key] = value
    }

    fun get(key: RemoteKeys): String = values[key.key].orEmpty()

    fun getValue(key: String, defaultValue: String): String = values[key] ?: defaultValue

    fun getValue(key: String, defaultValue: Double): Double = values[key]?.toDoubleOrNull() ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long = values[key]?.toLongOrNull() ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        values[key]?.toBooleanStrictOrNull() ?: defaultValue
}

/** Keeps the events it is sent, in order, where a test can read them; nothing leaves the device. */
class Analytics {
    val sentEvents: MutableList<String> = CopyOnWriteArrayList()

    fun sendEvent(event: String) {
        sentEvents.add(event)
        Timber.d("Analytics event %s", event)
    }
}

class ShareHelper {
    /** Offers the app's store page through the system share sheet. */
    fun shareMyApp(activity: Activity) {
        val text = "https://play.google.com/store/apps/details?id=" + activity.packageName
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }
}

class SupportHelper(val remoteConfig: RemoteConfig, private val preferences: Preferences) {
    /** Opens the contact screen with the VIP address for paying users, else the plain one. */
    fun sendEmail(activity: Activity, email: String, vipEmail: String) {
        val address = if (preferences.hasActivePurchase()) vipEmail else email
        activity.startActivity(
            Intent(activity, ContactSupportActivity::class.java).putExtra(ContactSupportActivity.EMAIL, address)
        )
    }
}

class AdManager(preferences: Preferences, remoteConfig: RemoteConfig) {
    val interstitial = InterstitialManager(preferences)
    val rewarded = RewardedManager(preferences, remoteConfig)
}

class ActivityController {
    /** Set when the next screen change should skip its interstitial; the stand-in shows none anyway. */
    @Volatile
    var skipNextInterstitial = false
}
