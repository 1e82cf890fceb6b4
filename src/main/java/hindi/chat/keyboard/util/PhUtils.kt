/*
 * Wraps the PremiumHelper library in one object with no mutable state of its own, so the rest of
 * the app reaches remote config, purchases, ads, analytics, consent, settings and support screens
 * through one set of calls. initialize must run first. It reads default values from app resources
 * into a key map, finds the activity classes declared in the manifest under fixed intent-filter
 * actions, checks the map for required entries, and then creates and starts the shared
 * PremiumHelper instance once. Nearly every other method fetches that instance with
 * PremiumHelper.getInstance() and forwards to it. The one shared state touched here is the
 * rewarded manager's pending callback, which showRewardedAd guards under a lock.
 */
package hindi.chat.keyboard.util

import ads.FlowState
import ads.InterstitialRequest

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import appdialog.AppDialog

import callbacks.HappyMomentLifecycleCallbacks

import com.zipoapps.premium.relaunch.RelaunchActivity
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.settings.ConsentDialog
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity
import com.zipoapps.premiumhelper.ui.settings.SettingsConfig
import com.zipoapps.premiumhelper.ui.settings.SettingsFragment
import com.zipoapps.premiumhelper.ui.splash.WarmSplashActivity

import configuration.HappyMomentAction
import configuration.RemoteKeys

import extensions.getBooleanResourceString
import extensions.getIntegerResourceString

import hindi.chat.keyboard.R

import interstitial.InterstitialManager

import kotlinx.coroutines.launch

import rewarded.RewardedCallback
import rewarded.RewardedManager
import rewarded.RewardedShowCallback

import theme.ThemeColors

import timber.log.Timber

/**
 * Collection of utility methods to interact with the PremiumHelper library.
 */
public object PhUtils {

    /**
     * String constants whose values are lowercase snake case, with one exception: OPEN_KEYBOARD's
     * value keeps an uppercase K. Anything that matches these values exactly must use them as
     * written.
     */
    public const val AI_CHAT_MESSAGE_SENT = "ai_chat_message_sent"
    public const val AI_PROMPTS_ACADEMIC_WRITING = "ai_prompts_academic_writing"
    public const val AI_PROMPTS_CREATIVE_IDEAS = "ai_prompts_creative_ideas"
    public const val AI_PROMPTS_LEARNING = "ai_prompts_learning"
    public const val AI_PROMPTS_MESSAGE_REPLY_GENERATE = "ai_prompts_message_reply_generate"
    public const val AI_PROMPT_CLICK = "ai_prompt_click"
    public const val ARABIC_KEYBOARD_ENABLED = "arabic_keyboard_enabled"
    public const val CHOOSE_KEYBOARD_LANGUAGES_DONE = "choose_keyboard_languages_done"
    public const val CHOOSE_THEME_DONE = "choose_theme_done"
    public const val CHOOSE_THEME_NEXT = "choose_theme_next"
    public const val DANISH_KEYBOARD_ENABLED = "danish_keyboard_enabled"
    public const val ENABLE_KEYBOARD = "enable_keyboard"
    public const val ENGLISH_KEYBOARD_ENABLED = "english_keyboard_enabled"
    public const val FILIPINO_KEYBOARD_ENABLED = "filipino_keyboard_enabled"
    public const val FRENCH_KEYBOARD_ENABLED = "french_keyboard_enabled"
    public const val GERMAN_KEYBOARD_ENABLED = "german_keyboard_enabled"
    public const val GRADIENT_THEME_CHOSEN = "gradient_theme_chosen"
    public const val HAUSA_KEYBOARD_ENABLED = "hausa_keyboard_enabled"
    public const val HINDI_KEYBOARD_ENABLED = "hindi_keyboard_enabled"
    public const val HISTORY_CLICK = "history_click"
    public const val JAPANESE_KEYBOARD_ENABLED = "japanese_keyboard_enabled"
    public const val KEYBOARD_ACTIVATED = "keyboard_activated"
    public const val KEYBOARD_COPY = "keyboard_copy"
    public const val KEYBOARD_TRANSLATE = "keyboard_translate"
    public const val KEYBOARD_TRY_OUT = "keyboard_try_out"
    public const val KOREAN_KEYBOARD_ENABLED = "korean_keyboard_enabled"
    public const val OPEN_KEYBOARD = "open_Keyboard"
    public const val PASTELS_THEME_CHOSEN = "pastels_theme_chosen"
    public const val PERSIAN_KEYBOARD_ENABLED = "persian_keyboard_enabled"
    public const val PICTURES_THEME_CHOSEN = "pictures_theme_chosen"
    public const val PORTUGUESE_KEYBOARD_ENABLED = "portuguese_keyboard_enabled"
    public const val QUICK_TRANSLATION_CLICK = "quick_translation_click"
    public const val QUICK_TRANSLATION_TRANSLATE = "quick_translation_translate"
    public const val RUSSIAN_KEYBOARD_ENABLED = "russian_keyboard_enabled"
    public const val SETTINGS_CLICK = "settings_click"
    public const val SPANISH_KEYBOARD_ENABLED = "spanish_keyboard_enabled"
    public const val TRY_KEYBOARD_AI_PROMPT_CLICK = "try_keyboard_ai_prompt_click"
    public const val TRY_KEYBOARD_CLICK = "try_keyboard_click"
    public const val TURKISH_KEYBOARD_ENABLED = "turkish_keyboard_enabled"
    public const val URDU_KEYBOARD_ENABLED = "urdu_keyboard_enabled"
    public const val YORUBA_KEYBOARD_ENABLED = "yoruba_keyboard_enabled"

    /**
     * Kotlin picks one of the four overloads from the static type of defaultValue, so the default
     * also decides the return type. For example, getConfigValue("k", false) reaches getBoolean and
     * returns a Boolean. The Double and String versions go through remoteConfig.getValue, while
     * the Long and Boolean versions call the typed getters.
     */
    public fun getConfigValue(key: String, defaultValue: Double): Double {
        val remoteConfig = PremiumHelper.getInstance().remoteConfig
        return with(remoteConfig) {
            remoteConfig.getValue(key, defaultValue)
        }
    }

    public fun getConfigValue(key: String, defaultValue: String): String {
        val remoteConfig = PremiumHelper.getInstance().remoteConfig
        return with(remoteConfig) {
            remoteConfig.getValue(key, defaultValue)
        }
    }

    public fun getConfigValue(key: String, defaultValue: Long): Long {
        return with(PremiumHelper.getInstance()) {
            remoteConfig.getLong(key, defaultValue)
        }
    }

    public fun getConfigValue(key: String, defaultValue: Boolean): Boolean {
        return with(PremiumHelper.getInstance()) {
            remoteConfig.getBoolean(key, defaultValue)
        }
    }

    /**
     * The SettingsConfig is turned into a Bundle and attached as the fragment's arguments, so the
     * fragment reads its setup from arguments rather than from constructor parameters. When no
     * config is passed, the default comes from buildDefaultSettingsConfig, which is an unmodified
     * builder.
     */
    public fun getPhSettingsFragment(
        config: SettingsConfig = buildDefaultSettingsConfig()
    ): SettingsFragment {
        PremiumHelper.getInstance()
        return SettingsFragment().apply {
            arguments = config.toBundle()
        }
    }

    /**
     * Check if user has any active purchase
     */
    @JvmStatic
    public fun hasActivePurchase(): Boolean {
        // @JvmStatic lets Java callers write PhUtils.hasActivePurchase() without going through
        // INSTANCE. The answer comes from the purchase state PremiumHelper keeps in its
        // preferences.
        return PremiumHelper.getInstance().preferences.hasActivePurchase()
    }

    /**
     * Ignore the next app start
     */
    public fun ignoreNextAppStart() {
        // Forwards directly to the PremiumHelper instance with no extra logic.
        PremiumHelper.getInstance().ignoreNextAppStart()
    }

    /**
     * Must run before any other method here that needs the PremiumHelper instance. Resources are
     * all read first, then validated, and only then is the instance created. Because of that
     * order, any failed check throws before an instance exists. Calling it again rebuilds and
     * revalidates the map but leaves an existing instance alone.
     */
    public fun initialize(application: Application) {
        application.apply {

            // Keys and default values handed to PremiumHelper
            val analyticsAndAdsConfiguration = hashMapOf(
                RemoteKeys.PH_SUPPORT_EMAIL.key to getString(R.string.support_email),
                RemoteKeys.PH_SUPPORT_VIP_EMAIL.key to getString(R.string.support_vip_email),

                RemoteKeys.MAIN_SKU.key to getString(R.string.main_offer_name),

                RemoteKeys.ONETIME_OFFER.key to getString(R.string.onetime_offer),
                RemoteKeys.ONETIME_OFFER_STRIKETHROUGH.key to getString(R.string.onetime_offer_strikethrough),

                RemoteKeys.DEFAULT_INTRO_SKU.key to getString(R.string.default_intro_sku),
                RemoteKeys.AD_INTERSTITIAL_ID.key to getString(R.string.ad_interstitial_id),
                RemoteKeys.AD_REWARDED_ID.key to getString(R.string.ad_rewarded_id),
                RemoteKeys.AD_REWARDED_INTERSTITIAL_ID.key to getString(R.string.ad_rewarded_6_answers_in_row_id),
                RemoteKeys.AD_BANNER_ID.key to getString(R.string.ad_banner_id),
                RemoteKeys.AD_NATIVE_ID.key to getString(R.string.ad_native_id),
                RemoteKeys.APPLOVIN_MREC_ID.key to getString(R.string.applovin_mrec),
                RemoteKeys.AD_APP_OPEN_ID.key to getString(R.string.ad_app_open_id),
                RemoteKeys.EVENT_TRACKING_EVENTS.key to getString(R.string.event_tracking_events),
                RemoteKeys.EXTRA_AD_UNIT_ID.key to getString(R.string.extra_ad_unit_id),

                RemoteKeys.FEATURE_SHOW_RELAUNCH_6.key to getBooleanResourceString(R.bool.feature_show_relaunch_6),
                RemoteKeys.FEATURE_SHOW_RELAUNCH_2_WEEKDAY.key to getBooleanResourceString(R.bool.feature_show_relaunch_2_weekday),
                RemoteKeys.FEATURE_SHOW_MAIN_OFFER_VIEWS.key to getBooleanResourceString(R.bool.feature_show_main_offer_views),
                RemoteKeys.FEATURE_SHOW_RELAUNCH_2_WEEKEND.key to getBooleanResourceString(R.bool.feature_show_relaunch_2_weekend),
                RemoteKeys.SWAP_STRIKETHROUGH_WITH_REGULAR_PRICE.key to getBooleanResourceString(R.bool.swap_strikethrough_with_regular_price),
                RemoteKeys.FEATURE_ONETIME_OFFER_REVERSE_STRIKETHROUGH.key to getBooleanResourceString(R.bool.feature_onetime_offer_reverse_strikethrough),
                RemoteKeys.FEATURE_MAKE_INTRO_ORDERABLE.key to getBooleanResourceString(R.bool.feature_make_intro_orderable),
                RemoteKeys.DO_NOT_SHOW_MAIN_INTRO.key to getBooleanResourceString(R.bool.do_not_show_main_intro),
                RemoteKeys.DO_NOT_SHOW_RELAUNCH_INTRO.key to getBooleanResourceString(R.bool.do_not_show_relaunch_intro),
                RemoteKeys.FEATURE_THEME_IN_RELAUNCH.key to getBooleanResourceString(R.bool.feature_theme_in_relaunch),

                RemoteKeys.TERMS_URL.key to getString(R.string.terms_link),
                RemoteKeys.PRIVACY_URL.key to getString(R.string.privacy_link),

                RemoteKeys.ADS_PROVIDER.key to getString(R.string.interstitial_ad_network),
                RemoteKeys.AD_MEDIATION_INTERSTITIAL_ID.key to getString(R.string.ad_mediation_interstitial_id),
                RemoteKeys.INTERSTITIAL_CAP.key to getString(R.string.interstitial_cap),
                RemoteKeys.RELAUNCH_INTRO_DELAY.key to getIntegerResourceString(R.integer.relaunch_intro_delay),
                RemoteKeys.RELAUNCH_DELAY_3.key to getIntegerResourceString(R.integer.relaunch_delay_3),
                RemoteKeys.RELAUNCH_DELAY_2.key to getIntegerResourceString(R.integer.relaunch_delay_2),
                RemoteKeys.ONBOARDING_SHOW_DELAY_IN_SEC.key to getIntegerResourceString(R.integer.onboarding_show_delay_in_sec),
                RemoteKeys.ASK_INTER_AD_SHOW.key to getBooleanResourceString(R.bool.ask_inter_ad_show),
                RemoteKeys.FEATURE_ENABLE_REWARDED_5.key to getBooleanResourceString(R.bool.feature_enable_rewarded_5),
                RemoteKeys.SHOW_APP_OPEN_AND_INTERSTITIAL.key to getBooleanResourceString(R.bool.show_app_open_and_interstitial),
                RemoteKeys.SHOW_REWARDED_AD_IN_SINGLE_CHOICE.key to getBooleanResourceString(R.bool.show_rewarded_ad_in_single_choice),
                RemoteKeys.FEATURE_THEME_IN_HOME.key to getBooleanResourceString(R.bool.feature_theme_in_home),

                RemoteKeys.PH_UID_ID.key to getIntegerResourceString(R.integer.ph_uid_id),
                RemoteKeys.PH_UID_SPAWN_MESSAGE.key to getString(R.string.ph_uid_spawn_message),
                RemoteKeys.PH_UID_SPAWN_INTERVAL.key to getIntegerResourceString(R.integer.ph_uid_spawn_interval),
                RemoteKeys.PH_UID_SPEED.key to getIntegerResourceString(R.integer.ph_uid_speed),
                RemoteKeys.PH_UID_SPEED_ON_PRESS.key to getIntegerResourceString(R.integer.ph_uid_speed_on_press),
                RemoteKeys.PH_UID_PRICE_LIST.key to getString(R.string.ph_uid_price_list),
                RemoteKeys.PH_UID_DELAY_SHOW.key to getIntegerResourceString(R.integer.ph_uid_delay_show),
                RemoteKeys.RELAUNCH_REMOVE_ADS_SHOW_DELAY.key to getIntegerResourceString(R.integer.relaunch_remove_ads_show_delay),

                RemoteKeys.APP_UPDATE_ENABLED.key to getBooleanResourceString(R.bool.app_update_enabled),
                RemoteKeys.APP_UPDATE_FLEXIBLE.key to getBooleanResourceString(R.bool.app_update_flexible),
                RemoteKeys.APP_UPDATE_IGNORE_TYPE.key to getBooleanResourceString(R.bool.app_update_ignore_type),

                RemoteKeys.FIRST_INTRO_DELAY.key to getIntegerResourceString(R.integer.first_intro_delay),
                RemoteKeys.NO_ADS_INTERSTITIAL_IN_EXERCISE_FROM.key to getIntegerResourceString(R.integer.no_ads_interstitial_in_exercise_from),
                RemoteKeys.NO_ADS_INTERSTITIAL_IN_EXERCISE_TILL.key to getIntegerResourceString(R.integer.no_ads_interstitial_in_exercise_till),
                RemoteKeys.MAX_INTER_AD_SHOW_PER_SESSION.key to getIntegerResourceString(R.integer.max_inter_ad_show_per_session),
                RemoteKeys.SHOW_RELAUNCH_RANDOM.key to getBooleanResourceString(R.bool.show_relaunch_random),

                RemoteKeys.INTRO_DIALOG_SHOW_DELAY.key to getIntegerResourceString(R.integer.intro_dialog_show_delay),
                RemoteKeys.RATE_DIALOG.key to getString(R.string.rate_dialog),
                RemoteKeys.IAB_REMOVE_ADS.key to getString(R.string.iab_remove_ads),
                RemoteKeys.IAB_TRIAL_PERIOD.key to getIntegerResourceString(R.integer.iab_trial_period),
                RemoteKeys.BUTTON_PREMIUM.key to getString(R.string.button_premium)
            )

            // Six color resource ids are passed by position, so their order must match the
            // ThemeColors constructor.
            val themeColors = ThemeColors(R.color.ph_primary, R.color.ph_secondary, R.color.ph_surface, R.color.ph_background, R.color.ph_text, R.color.ph_primary_variant)

            // Collects device-related overrides in a Bundle that is handed to
            // PremiumHelperConfiguration below. The consent_device_id entry is added only when the
            // remote_version_key string resource is non-empty. When that resource is empty, the
            // key is simply absent from the Bundle.
            val testDeviceIdsOverride = Bundle()
            val consentDeviceId = getString(R.string.remote_version_key)
            if (consentDeviceId.length > 0) {
                testDeviceIdsOverride.putString("consent_device_id", consentDeviceId)
            }
            // The TypedArray is released with recycle() once its strings are copied out, as
            // Android requires after use. getString can return null for an entry, which is why the
            // list allows nulls and filterNotNull drops them before the array is stored.
            val testDeviceIds = resources.obtainTypedArray(R.array.test_device_ids_admob)
            val advertisingIds = ArrayList<String?>()
            for (index in 0 until testDeviceIds.length()) {
                advertisingIds.add(testDeviceIds.getString(index))
            }
            testDeviceIds.recycle()
            testDeviceIdsOverride.putStringArray("test_advertising_ids", advertisingIds.filterNotNull().toTypedArray())

            // setPackage limits the query to this app's own activities. MATCH_DEFAULT_ONLY matches
            // only filters that also declare the default category. Class.forName loads the class
            // named in the manifest entry.
            val introActivityClass = packageManager.queryIntentActivities(
                Intent("com.premiumhelper.INTRO_ACTIVITY").setPackage(packageName),
                PackageManager.MATCH_DEFAULT_ONLY
            ).let {
                // An intro activity is optional. Zero matches yields null, exactly one yields its
                // class, and two or more throw because the choice would be ambiguous.
                when (it.size) {
                    0 -> null // No Intro Activity
                    1 -> Class.forName(it.first().activityInfo.name)
                    else -> throw IllegalStateException(
                        "PremiumHelper: Please configure only one activity class with" +
                                " filter action <com.premiumhelper.INTRO_ACTIVITY>"
                    )
                }
            }

            val mainActivityClass = packageManager.queryIntentActivities(
                Intent("com.premiumhelper.MAIN_ACTIVITY").setPackage(packageName),
                PackageManager.MATCH_DEFAULT_ONLY
            ).let {
                // Unlike the intro lookup, the main activity is mandatory. Zero matches also falls
                // into the else branch, so a manifest with no MAIN_ACTIVITY filter throws here
                // with the same message as a duplicate.
                when (it.size) {
                    1 -> Class.forName(it.first().activityInfo.name)
                    else -> throw IllegalStateException(
                        "PremiumHelper: Please configure only one activity class with" +
                                " filter action <com.premiumhelper.MAIN_ACTIVITY>"
                    )
                }
            }

            val warmSplashActivityClass = packageManager.queryIntentActivities(
                Intent("com.premiumhelper.WARM_SPLASH_ACTIVITY").setPackage(packageName),
                PackageManager.MATCH_DEFAULT_ONLY
            ).let {
                when (it.size) {
                    // When the manifest declares no warm splash activity, the library's own
                    // WarmSplashActivity is used, so this lookup throws only on duplicates.
                    0 -> WarmSplashActivity::class.java // No warm splash activity
                    1 -> Class.forName(it.first().activityInfo.name)
                    else -> throw IllegalStateException(
                        "PremiumHelper: Please configure only one activity class with" +
                                " filter action <com.premiumhelper.WARM_SPLASH_ACTIVITY>"
                    )
                }
            }

            // A blank main offer SKU resource stops initialization. isNullOrEmpty treats both a
            // missing key and an empty value as unset.
            if (analyticsAndAdsConfiguration[RemoteKeys.MAIN_SKU.key].isNullOrEmpty()) {
                throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
            }
            // Example: if onetime_offer is "x" and onetime_offer_strikethrough is "", the
            // emptiness check just below throws at once, before the check that requires both to be
            // set.
            val oneTimeOffer = RemoteKeys.ONETIME_OFFER
            val oneTimeOfferStrikethrough = RemoteKeys.ONETIME_OFFER_STRIKETHROUGH
            // Both one-time SKUs may be absent, but neither may be set to an empty value
            if (analyticsAndAdsConfiguration[oneTimeOffer.key]?.isEmpty() == true ||
                analyticsAndAdsConfiguration[oneTimeOfferStrikethrough.key]?.isEmpty() == true
            ) {
                throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
            }
            if (!analyticsAndAdsConfiguration[oneTimeOffer.key].isNullOrEmpty() &&
                analyticsAndAdsConfiguration[oneTimeOfferStrikethrough.key].isNullOrEmpty()
            ) {
                throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
            }
            // The ads check passes when at least one of the interstitial or rewarded unit ids is
            // non-empty; it throws only when both are empty.
            if (analyticsAndAdsConfiguration[RemoteKeys.AD_INTERSTITIAL_ID.key].isNullOrEmpty() &&
                analyticsAndAdsConfiguration[RemoteKeys.AD_REWARDED_ID.key].isNullOrEmpty()
            ) {
                throw IllegalArgumentException("Please provide ads configuration.")
            }
            // The terms link, the privacy link and the rate dialog value are each required
            // individually. Any one of them being empty stops initialization with its own message.
            if (analyticsAndAdsConfiguration[RemoteKeys.TERMS_URL.key].isNullOrEmpty()) {
                throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
            }
            if (analyticsAndAdsConfiguration[RemoteKeys.PRIVACY_URL.key].isNullOrEmpty()) {
                throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
            }
            if (analyticsAndAdsConfiguration[RemoteKeys.RATE_DIALOG.key].isNullOrEmpty()) {
                throw IllegalArgumentException("PremiumHelper: RateDialog is not configured")
            }
            // The comparison is an exact, case-sensitive string match. Only the ADS_PROVIDER value
            // "APPLOVIN" makes the MREC id mandatory, and any other provider value skips this
            // check.
            if (analyticsAndAdsConfiguration[RemoteKeys.ADS_PROVIDER.key] == "APPLOVIN" &&
                analyticsAndAdsConfiguration[RemoteKeys.APPLOVIN_MREC_ID.key].isNullOrEmpty()
            ) {
                throw IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined")
            }

            // The arguments are positional, so each value must sit in the slot the
            // PremiumHelperConfiguration constructor expects. The validated key map and the device
            // Bundle built above are passed in unchanged.
            val premiumHelperConfiguration = PremiumHelperConfiguration(
                mainActivityClass,
                introActivityClass,
                warmSplashActivityClass,
                null,
                intArrayOf(),
                intArrayOf(),
                intArrayOf(),
                false,
                false,
                themeColors,
                testDeviceIdsOverride,
                analyticsAndAdsConfiguration,
                null
            )

            // Create the PremiumHelper singleton only once
            if (PremiumHelper.instance == null) {
                // The outer null check avoids taking the lock once an instance exists. The inner
                // check stops two threads that both passed the outer check from each building an
                // instance.
                synchronized(PremiumHelper) {
                    if (PremiumHelper.instance == null) {
                        // The start time is recorded before the constructor runs so that
                        // construction is included in it. The safe call skips recording when
                        // startupData is null.
                        StartupPerformanceTracker.getInstance().startupData?.phStartTimestamp =
                            System.currentTimeMillis()
                        // The instance is stored in PremiumHelper.instance before start() is
                        // called. Code reached from start() can therefore already find it through
                        // getInstance().
                        val premiumHelper = PremiumHelper(application, premiumHelperConfiguration)
                        PremiumHelper.instance = premiumHelper
                        premiumHelper.start()
                    }
                }
            }

            // Runs on every call to initialize, including calls where the instance already existed
            // and nothing was rebuilt.
            AppDialog.init()
        }
    }

    public fun isConsentAvailable(): Boolean {
        // Forwards to the PremiumHelper instance's consent availability check without adding
        // logic.
        return PremiumHelper.getInstance().isConsentAvailable()
    }

    public fun isIntroComplete(): Boolean {
        // Reads the intro state from the PremiumHelper instance. setIntroComplete below writes a
        // preference flag.
        return PremiumHelper.getInstance().isIntroComplete()
    }

    /**
     * Mark main intro flow as complete
     */
    public fun setIntroComplete(value: Boolean) {
        // Writes the flag under the literal key "intro_complete". Note the argument order: the
        // value comes first, then the key.
        with(PremiumHelper.getInstance()) {
            preferences.putBoolean(value, "intro_complete")
        }
    }

    /**
     * Call this method to manually notify PH about happy moment.
     */
    public fun onHappyMoment(appCompatActivity: AppCompatActivity, delay: Int = 500) {
        // Logs the activity's simple class name before forwarding the activity and delay to
        // showHappyMoment. The default delay is 500.
        Timber.d("onHappyMoment: Activity=%s", appCompatActivity.javaClass.simpleName)
        PremiumHelper.getInstance().showHappyMoment(appCompatActivity, delay)
    }

    /**
     * Show consent form
     */
    public fun showConsent(context: Context) {
        // The instance is fetched but its result is not used. The dialog itself is shown through
        // the static ConsentDialog.show with the given context.
        PremiumHelper.getInstance()
        with(context) {
            ConsentDialog.show(this)
        }
    }

    /**
     * Open premium helper settings screen
     */
    public fun openPhSettings(
        context: Context, config: SettingsConfig = buildDefaultSettingsConfig()
    ) {
        PremiumHelper.getInstance()
        // The SettingsConfig travels to PHSettingsActivity as intent extras, mirroring how
        // getPhSettingsFragment passes it as fragment arguments. The given context starts the
        // activity.
        val intent = Intent(context, PHSettingsActivity::class.java)
        intent.putExtras(config.toBundle())
        context.startActivity(intent)
    }

    /**
     * Show interstitial ad
     */
    public fun showInterstitial(
        activity: Activity,
        requestCallback: InterstitialRequest = InterstitialRequest()
    ) {
        (PremiumHelper.getInstance().adManager.interstitial as InterstitialManager)
            .showInterstitialAd(activity, requestCallback)
    }

    /**
     * Show rewarded ad
     */
    public fun showRewardedAd(activity: Activity, requestCallback: RewardedCallback = RewardedCallback()) {
        // The cast requires the ad manager's rewarded object to be a RewardedManager. Otherwise
        // `as` throws ClassCastException before any ad logic runs.
        val rewardedManager = PremiumHelper.getInstance().adManager.rewarded as RewardedManager
        val logger = Timber
        logger.d("[RewardedManager] showRewardedAd")
        // Premium users are turned away before the lock is taken, so they never touch
        // pendingCallback. They receive onFailure(PremiumUser) instead.
        if (rewardedManager.preferences.hasActivePurchase()) {
            logger.i("[RewardedManager] User is Premium. Don't show ad for Premium users")
            requestCallback.onFailure(FlowState.PremiumUser)
            return
        }
        // Checking and setting pendingCallback under one lock makes the two steps atomic. If two
        // calls race, exactly one stores its callback and the other receives
        // onFailure(RequestInProgress).
        synchronized(rewardedManager) {
            if (rewardedManager.pendingCallback != null) {
                logger.i("[RewardedManager] Skip Ad. Previous request still in progress")
                requestCallback.onFailure(FlowState.RequestInProgress)
                return
            }
            rewardedManager.pendingCallback = requestCallback
        }
        // The ad unit id is read after pendingCallback is claimed. The show callback wraps the
        // manager, the activity and the caller's callback, and is passed to the loader.
        val adUnitId = rewardedManager.adUnitIdProvider.getRewardedAdUnitId()
        val showCallback = RewardedShowCallback(rewardedManager, activity, requestCallback)
        val loader = rewardedManager.loader
        // Tie the request to the activity's lifecycle when possible
        val lifecycleOwner = activity as? LifecycleOwner
        (lifecycleOwner?.lifecycleScope ?: loader.scope).launch {
            loader.loadAndShow(activity, adUnitId, rewardedManager, showCallback)
        }
    }

    /**
     * Send analytics event
     */
    public fun sendAnalyticsEvent(event: String) {
        // The event name is passed unchanged to the analytics object's sendEvent. No check is done
        // here on the string's value.
        val ccEngineCore = PremiumHelper.getInstance().analytics
        ccEngineCore.sendEvent(event)
    }

    /**
     * Send "Share my App" action
     */
    public fun shareMyApp(activity: Activity) {
        // Delegates to the instance's share helper with the given activity.
        return PremiumHelper.getInstance().shareHelper.shareMyApp(activity)
    }

    /**
     * Send email to support
     */
    public fun sendEmail(activity: Activity) {
        // Both addresses are read from the support helper's own remote config at call time. Remote
        // values can therefore override the resource defaults set in initialize.
        val supportHelper = PremiumHelper.getInstance().supportHelper
        val remoteConfig = supportHelper.remoteConfig
        val supportEmail = remoteConfig.get(RemoteKeys.PH_SUPPORT_EMAIL)
        supportHelper.sendEmail(
            activity, supportEmail, remoteConfig.get(RemoteKeys.PH_SUPPORT_VIP_EMAIL)
        )
    }

    /**
     * Show privacy policy
     */
    public fun showPrivacyPolicy(activity: Activity) {
        // Delegates to the instance, which opens the privacy policy from the given activity.
        return PremiumHelper.getInstance().showPrivacyPolicy(activity)
    }

    /**
     * Open premium offering screen
     */
    public fun showPremiumOffering(activity: Activity, source: String? = null) {
        // The offering screen is opened directly as RelaunchActivity. The source extra is put even
        // when it is null, so the receiver must accept a missing value.
        PremiumHelper.getInstance()
        Intent(activity, RelaunchActivity::class.java).run {
            putExtra("source", source)
            activity.startActivity(this)
        }
    }

    /**
     * Show rate dialog
     */
    public fun showRateDialog(fm: FragmentManager) {
        // Equivalent to calling PremiumHelper.getInstance().showRateDialog(fm). The
        // FragmentManager is supplied by the caller.
        with(PremiumHelper) {
            this.getInstance().showRateDialog(fm)
        }
    }

    /**
     * Unlike onHappyMoment, this does not show anything right away. It marks the next activity's
     * interstitial to be skipped and registers application-wide lifecycle callbacks holding the
     * current activity, its qualified class name and a HappyMomentAction built with the same
     * delay.
     */
    public fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity, delay: Int = 500) {
        with(PremiumHelper.getInstance()) {
            activityController.skipNextInterstitial = true
            val happyMomentAction = HappyMomentAction(this, delay)
            val activityName = appCompatActivity::class.qualifiedName
            appCompatActivity.application.registerActivityLifecycleCallbacks(
                HappyMomentLifecycleCallbacks(
                    appCompatActivity,
                    activityName,
                    happyMomentAction
                )
            )
        }
    }

    /**
     * Show terms and conditions
     */
    public fun showTermsAndConditions(appCompatActivity: AppCompatActivity) {
        // Delegates to the instance, which opens the terms and conditions from the given activity.
        return PremiumHelper.getInstance().showTermsAndConditions(appCompatActivity)
    }

    public fun skipNextActivityInterstitial() {
        // Sets the same flag that showHappyMomentOnNextActivity sets, but registers no callbacks.
        PremiumHelper.getInstance().activityController.skipNextInterstitial = true
    }

    /**
     * Build the default settings screen configuration
     */
    public fun buildDefaultSettingsConfig(): SettingsConfig {
        // Builds a SettingsConfig with every builder default. This is the only method here that
        // does not touch the PremiumHelper instance.
        return SettingsConfig.Builder().build()
    }
}
