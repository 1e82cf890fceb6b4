/*
 * Holds process-wide state for the keyboard app in one Kotlin object: mutable flags and key
 * strings, the language codes picked for translation, shared ad, recognizer and animation
 * references, and three event flows. It also lazily builds a single Room PromptDatabase under
 * double-checked locking, packs hour and minute into one int so sunrise, sunset and the current
 * time can be compared to decide night, and builds a fresh speech-language catalog on each call.
 * Every member lives on the object, so a write from any screen is seen by every other reader in
 * the process. Nothing in this object resets them.
 */
package hindi.chat.keyboard.util

import android.content.Context
import android.speech.SpeechRecognizer
import android.speech.tts.Voice
import androidx.room.Room
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.NativeAd
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Calendar
import java.util.Locale

/**
 * Being an object, TimeUtil is created once per process on first access, and each var below keeps
 * its value until something assigns it again.
 */
object TimeUtil {

    @JvmField
    var outSideLayoutItem=""

    var CHAT_STYLE = "which_chat_style"

    /**
     * isInsideApp is a separate flag from isINApp further down, and writing one does not change
     * the other.
     */
    @JvmField
    var isInsideApp = false
    /**
     * One shared slot, so storing a new NativeAd replaces the reference to whichever ad was stored
     * before.
     */
    @JvmField
    var nativeAd : NativeAd?=null
    /** Whether a screen may load ads now: the legacy screens turn it on while shown and off on leaving. */
    @JvmField
    var isAllowedLoadAd = false
    /** TinyDB key of the translator's total attempts (the count AttemptsRewardedActivity resets the used attempts at). */
    @JvmField
    var TOTAL_ATTEMPTS = "total_attempts"

    /**
     * fromFlag and toFlag start empty, so readers get an empty string until some screen assigns
     * them.
     */
    var fromFlag=""
    var toFlag=""
    /**
     * The defaults "en_US" and "es_ES" match the code fields of the English and Spanish entries
     * that getList builds, so a lookup by code finds an entry before the user picks anything.
     */
    var codeFromKb="en_US"
    var langFromKb=""
    var codeToKb="es_ES"
    var langToKb=""
    /**
     * promptText starts empty and is replaced wholesale on each assignment.
     */
    var promptText=""



    /**
     * Created with no replay and no buffer, each of these flows makes emit suspend until every
     * current collector has taken the value. A value emitted while nothing collects is dropped, so
     * collectors must subscribe before events are sent.
     */
    val buttonClickFlow = MutableSharedFlow<Boolean>()
    val updateStickerFlow = MutableSharedFlow<Boolean>()
    /**
     * translateIconStatus carries String values, while the two flows above carry only Boolean
     * signals.
     */
    val translateIconStatus = MutableSharedFlow<String>()

    /**
     * The ten pack fields hold the strings "sticker_pack_1" through "sticker_pack_10" in order.
     * Each is a var, so reassigning one changes the string that every later reader gets.
     */
    var IS_PACK_1_ADDED="sticker_pack_1"
    var IS_PACK_2_ADDED="sticker_pack_2"
    var IS_PACK_3_ADDED="sticker_pack_3"
    var IS_PACK_4_ADDED="sticker_pack_4"
    var IS_PACK_5_ADDED="sticker_pack_5"
    var IS_PACK_6_ADDED="sticker_pack_6"
    var IS_PACK_7_ADDED="sticker_pack_7"
    var IS_PACK_8_ADDED="sticker_pack_8"
    var IS_PACK_9_ADDED="sticker_pack_9"
    var IS_PACK_10_ADDED="sticker_pack_10"
    /**
     * packName, packFullName and packSize describe one pack at a time, and assigning them again
     * overwrites the previous pack's values.
     */
    var packName="p1_sticker_1"
    var packFullName=""
    /**
     * packSize starts at 0 and does not change until some caller assigns it.
     */
    var packSize=0
    /**
     * IS_FIRST_USER holds the string "unique_user" and isFromAlsoScreen starts false.
     */
    var IS_FIRST_USER="unique_user"
    var isFromAlsoScreen=false


    var API_KEY=""
    //change space bar name
    var CHANGE_SPACE_BAR_TEXT="qwerty"


    @Volatile
    var INSTANCE: PromptDatabase? = null
    /**
     * The two premium flags are independent fields that both start false.
     */
    @JvmField
    var showPremiumFeature=false
    @JvmField
    var showPremiumFeature2=false
    var isFromEmojiDetailScreen=false

    var isInsideOtherFragment=false

    /**
     * Returns the one PromptDatabase for the process, building it on the first call only. The
     * unlocked null check keeps later calls from taking the lock, and the synchronized block on
     * the object keeps two threads from building at the same time. Every caller gets the same
     * instance whatever Context it passes, because the Context is used only on the build that
     * wins.
     */
    fun getDatabase(context: Context): PromptDatabase {
        if (INSTANCE == null) {
            synchronized(this) {
                // Re-checked under the lock, because another thread may have built and stored the
                // database while this one waited to enter.
                if (INSTANCE != null) return INSTANCE!!
                // The file name "AllPromptsDatabase" fixes where the data lives on disk, so
                // changing it starts an empty database and leaves the old file untouched.
                val builder = Room.databaseBuilder(
                    context,
                    PromptDatabase::class.java,
                    "AllPromptsDatabase"
                )
                //Allow database access on the main thread
                builder.allowMainThreadQueries()
                // If the schema version changes with no migration supplied, Room drops and
                // recreates the tables, and every stored prompt is lost.
                builder.fallbackToDestructiveMigration()
                    //init database
                INSTANCE = builder.build()
            }
        }
        // Never null at this point: either the first check saw a value, or the locked block stored
        // one.
        return INSTANCE!!
    }


    //for speech

    var speechRecognizer: SpeechRecognizer? = null

    /**
     * Holds a time of day as two plain ints, and nothing here checks their ranges.
     */
    data class Time(
        val hour: Int,
        val minute: Int
    )

    /**
     * Pads both fields to two digits, so Time(7, 5) becomes "07:05" and Time(13, 45) becomes
     * "13:45".
     */
    fun asString(v: Time): String {
        return String.format("%02d:%02d", v.hour, v.minute)
    }

    /**
     * Reads the device clock in the default time zone, with HOUR_OF_DAY giving the 24-hour value 0
     * to 23.
     */
    fun currentLocalTime(): Time {
        val c = Calendar.getInstance()
        return Time(c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE])
    }

    // times are compared in their encoded form (hour in the high byte, minute in the low byte)
    fun isNightTime(start: Int, end: Int, current: Int) = when {
        // When start <= end, night is the span outside the closed range, and the two endpoints
        // count as day. For example, sunrise 06:00 encodes to 1536 and sunset 18:30 to 4638, so
        // 20:00 (5120) gives true and 18:30 gives false. When start > end, night is the closed
        // range from end to start with both endpoints included. For example, start 23:00 (5888)
        // and end 01:00 (256) make 12:00 (3072) night.
        start<=end -> start > current || current > end
        else -> end <= current && current <= start
    }

    /**
     * Sunrise is passed as start and sunset as end. Encoding first lets plain int comparison order
     * the times, since a larger hour always outweighs any minute.
     */
    fun isNightTime(sunrise: Time, sunset: Time, current: Time) =
        isNightTime(encode(sunrise), encode(sunset), encode(current))

    /**
     * shl and `and` bind equally and apply left to right, so the hour is shifted and then masked
     * to the high byte. For example, 13:45 gives 13*256 + 45 = 3373. Hours above 255 and minutes
     * above 255 lose their high bits.
     */
    fun encode(hour: Int, minute: Int) = (hour shl 8 and 0xff00) + (minute and 0xff)

    /**
     * Reverses encode: 3373 becomes Time(13, 45), with the hour taken from bits 8 to 15 and the
     * minute from the low byte.
     */
    fun decode(i: Int) = Time(i shr 8 and 0xff, i and 0xff)

    /**
     * Lets isNightTime and other callers encode a Time without unpacking it first.
     */
    fun encode(v: Time) = encode(v.hour, v.minute)


    /**
     * Builds a new list on every call, so callers may change the result without affecting the next
     * call, but each call pays for creating all the Voice objects again. Each entry holds display
     * name, language code, country, flag resource name, an optional Voice and a flag emoji, in
     * that order.
     */
    fun getList(): ArrayList<SpeechLanguages> {
        var languages = arrayListOf<SpeechLanguages>()
        // Every Voice here passes name, Locale, quality, latency, a false network requirement and
        // null features. Only the Urdu entry uses quality and latency values other than 400 and
        // 200.
        languages.add(
            SpeechLanguages(
                "Afrikaans",
                "af_ZA",
                "South Africa",
                "ic_flag_south_africa",
                Voice("af-ZA-language", Locale("af", "ZA"), 400, 200, false, null),
                "🇿🇦"
            )
        )
        languages.add(
            SpeechLanguages(
                "Albanian",
                "sq_AL",
                "Albania",
                "ic_flag_albania",
                Voice("sq-al-x-sqm-local", Locale("sq", "AL"), 400, 200, false, null),
                "🇦🇱"
            )
        )
        languages.add(SpeechLanguages("Amharic", "am_ET", "Ethiopia", "ic_flag_ethiopia", null, "🇪🇹"))
        // UAE and Arabic share the code "ar_001" and the same voice, so a search by code that
        // stops at the first match returns the UAE entry.
        languages.add(SpeechLanguages("UAE", "ar_001", "Saudi Arabia", "ic_flag_uae", Voice("ar-xa-x-arc-local", Locale("ar"), 400, 200, false, null), "🇦🇪"))
        languages.add(SpeechLanguages("Arabic", "ar_001", "Saudi Arabia", "ic_flag_saudi_arabia", Voice("ar-xa-x-arc-local", Locale("ar"), 400, 200, false, null), "🇸🇦"))
        languages.add(SpeechLanguages("Armenian", "hy_AM", "Armenia", "ic_flag_armenia", null, "🇦🇲"))
        languages.add(SpeechLanguages("Azerbaijani", "az_AZ", "Azerbaijan", "ic_flag_azerbaijan", null, "🇦🇿"))
        languages.add(SpeechLanguages("Basque", "eu_ES", "Spain", "ic_flag_spain", null, "🇪🇸"))
        languages.add(SpeechLanguages("Belarusian", "be_BY", "Belarus", "ic_flag_belarus", null, "🇧🇾"))
        languages.add(SpeechLanguages("Bengali", "bn_BD", "Bangladesh", "ic_flag_bangladesh", Voice("bn-bd-x-ban-local", Locale("bn", "BD"), 400, 200, false, null), "🇧🇩"))
        languages.add(SpeechLanguages("Bosnian", "bs_BA", "Bosnia", "ic_flag_bosnia", Voice("bs-ba-x-bsm-local", Locale("bs", "BA"), 400, 200, false, null), "🇧🇦"))
        languages.add(SpeechLanguages("Bulgarian", "bg_BG", "Bulgaria", "ic_flag_bulgaria", Voice("bg-bg-x-ifk-local", Locale("bg", "BG"), 400, 200, false, null), "🇧🇬"))
        languages.add(SpeechLanguages("Catalan", "ca_AD", "Andorra", "ic_flag_andorra", Voice("ca-ES-language", Locale("ca", "ES"), 400, 200, false, null), "🇪🇸"))
        languages.add(SpeechLanguages("Chinese (Simplified)", "zh_CN", "China", "ic_flag_china", Voice("cmn-cn-x-ssa-local", Locale("zh", "CN"), 400, 200, false, null), "🇨🇳"))
        languages.add(SpeechLanguages("Chinese (Traditional)", "zh_TW", "Taiwan", "ic_flag_china", Voice("cmn-tw-x-cte-local", Locale("zh", "TW"), 400, 200, false, null), "🇨🇳"))
        languages.add(SpeechLanguages("Croatian", "hr_HR", "Croatia", "ic_flag_croatia", Voice("hr-hr-x-hrb-local", Locale("hr", "HR"), 400, 200, false, null), "🇭🇷"))
        languages.add(SpeechLanguages("Czech", "cs_CZ", "Czech Republic", "ic_flag_czech_republic", Voice("cs-cz-x-jfs-local", Locale("cs", "CZ"), 400, 200, false, null), "🇨🇿"))
        languages.add(SpeechLanguages("Danish", "da_DK", "Denmark", "ic_flag_denmark", Voice("da-dk-x-nmm-local", Locale("da", "DK"), 400, 200, false, null), "🇩🇰"))
        languages.add(SpeechLanguages("Dutch", "nl_NL", "Netherlands", "ic_flag_netherlands", Voice("nl-nl-x-dma-local", Locale("nl", "NL"), 400, 200, false, null), "🇳🇱"))
        languages.add(SpeechLanguages("English", "en_US", "USA", "ic_flag_usa", Voice("en-us-x-tpd-local", Locale("en", "US"), 400, 200, false, null), "🇺🇸"))
        // Esperanto and Latin use the flag resource names "esperato" and "latin" rather than the
        // ic_flag_ pattern, and neither has a voice.
        languages.add(SpeechLanguages("Esperanto", "eo", "Esperanto", "esperato", null, "🇮🇹"))
        languages.add(SpeechLanguages("Estonian", "et_EE", "Estonia", "ic_flag_estonia", Voice("et-ee-x-tms-local", Locale("et", "EE"), 400, 200, false, null), "🇪🇪"))
        languages.add(SpeechLanguages("Filipino", "fil_PH", "Philippine", "ic_flag_philippine", Voice("fil-ph-x-fid-local", Locale("fil", "PH"), 400, 200, false, null), "🇵🇭"))
        languages.add(SpeechLanguages("Finnish", "fi_FI", "Finland", "ic_flag_finland", Voice("fi-fi-x-afi-local", Locale("fi", "FI"), 400, 200, false, null), "🇫🇮"))
        languages.add(SpeechLanguages("French", "fr_FR", "France", "ic_flag_france", Voice("fr-fr-x-frb-local", Locale("fr", "FR"), 400, 200, false, null), "🇫🇷"))
        languages.add(SpeechLanguages("Frisian", "fy_NL", "Netherlands", "ic_flag_netherlands", null, "🇳🇱"))
        languages.add(SpeechLanguages("Georgian", "ka_GE", "Georgia", "ic_flag_georgia", null, "🇬🇪"))
        languages.add(SpeechLanguages("German", "de_DE", "Germany", "ic_flag_germany", Voice("de-de-x-nfh-local", Locale("de", "DE"), 400, 200, false, null), "🇩🇪"))
        languages.add(SpeechLanguages("Greek", "el_GR", "Greece", "ic_flag_greece", Voice("el-gr-x-vfz-local", Locale("el", "GR"), 400, 200, false, null), "🇬🇷"))
        languages.add(SpeechLanguages("Gujarati", "gu_IN", "India", "ic_flag_india", Voice("gu-in-x-guf-local", Locale("gu", "IN"), 400, 200, false, null), "🇮🇳"))
        languages.add(SpeechLanguages("Haitian Creole", "ht_HT", "Haiti", "ic_flag_haiti", null, "🇭🇹"))
        languages.add(SpeechLanguages("Hausa", "ha_NG", "Nigeria", "ic_flag_nigeria", null, "🇳🇬"))
        languages.add(SpeechLanguages("Hawaiian", "haw_US", "USA", "ic_flag_usa", null, "🇺🇸"))
        // Hebrew and Indonesian use the legacy Java language codes "iw" and "in" in both their
        // code string and their Locale.
        languages.add(SpeechLanguages("Hebrew", "iw_IL", "Israel", "ic_flag_israel", Voice("he-il-x-hed-local", Locale("iw", "IL"), 400, 200, false, null), "🇮🇱"))
        languages.add(
            SpeechLanguages(
                "Hindi",
                "hi_IN",
                "India",
                "ic_flag_india",
                Voice("hi-in-x-hie-local", Locale("hi", "IN"), 400, 200, false, null),
                "🇮🇳"
            )
        )
        languages.add(
            SpeechLanguages(
                "Hungarian",
                "hu_HU",
                "Hungary",
                "ic_flag_hungary",
                Voice("hu-hu-x-kfl-local", Locale("hu", "HU"), 400, 200, false, null),
                "🇭🇺"
            )
        )
        languages.add(
            SpeechLanguages(
                "Icelandic",
                "is_IS",
                "Iceland",
                "ic_flag_iceland",
                Voice("is-is-x-isf-local", Locale("is", "IS"), 400, 200, false, null),
                "🇮🇸"
            )
        )
        // Entries with null in the voice slot carry no Voice, so anything that speaks through this
        // field has nothing to use for them.
        languages.add(SpeechLanguages("Indonesian", "in_ID", "Indonesia", "ic_flag_indonesia", Voice("id-id-x-ide-local", Locale("in", "ID"), 400, 200, false, null), "🇮🇩"))
        languages.add(
            SpeechLanguages(
                "Italian",
                "it_IT",
                "Italy",
                "ic_flag_italy",
                Voice("it-it-x-itb-local", Locale("it", "IT"), 400, 200, false, null),
                "🇮🇹"
            )
        )
        languages.add(SpeechLanguages("Japanese", "ja_JP", "Japan", "ic_flag_japan", Voice("ja-jp-x-jab-local", Locale("ja", "JP"), 400, 200, false, null), "🇯🇵"))
        languages.add(SpeechLanguages("Korean", "ko_KR", "South Korea", "ic_flag_south_korea", Voice("ko-kr-x-kod-local", Locale("ko", "KR"), 400, 200, false, null), "🇰🇷"))
        languages.add(SpeechLanguages("Kyrgyz", "ky_KG", "Kyrgyzstan", "ic_flag_kyrgyzstan", null, "🇰🇬"))
        languages.add(SpeechLanguages("Lao", "lo_LA", "Laos", "ic_flag_laos", null, "🇱🇦"))
        languages.add(SpeechLanguages("Latin", "la", "World", "latin", null, "🇻🇦"))
        languages.add(SpeechLanguages("Latvian", "lv_LV", "Latvia", "ic_flag_latvia", Voice("lv-lv-x-imr-local", Locale("lv", "LV"), 400, 200, false, null), "🇱🇻"))
        languages.add(SpeechLanguages("Lithuanian", "lt_LT", "Lithuania", "ic_flag_lithuania", Voice("lt-lt-x-amc-local", Locale("lt", "LT"), 400, 200, false, null), "🇱🇹"))
        languages.add(SpeechLanguages("Luxembourgish", "lb", "Luxembourg", "ic_flag_luxembourg", null, "🇱🇺"))
        languages.add(SpeechLanguages("Macedonian", "mk_MK", "Macedonia", "ic_flag_macedonia", null, "🇲🇰"))
        languages.add(SpeechLanguages("Malagasy", "mg_MG", "Madagascar", "ic_flag_madagascar", null, "🇲🇬"))
        languages.add(SpeechLanguages("Malay", "ms_MY", "Malaysia", "ic_flag_malaysia", Voice("ms-my-x-mse-local", Locale("ms", "MY"), 400, 200, false, null), "🇲🇾"))
        languages.add(SpeechLanguages("Malayalam", "ml_IN", "India", "ic_flag_india", Voice("ml-in-x-mlm-local", Locale("ml", "IN"), 400, 200, false, null), "🇮🇳"))
        languages.add(SpeechLanguages("Maltese", "mt_MT", "Malta", "ic_flag_malta", null, "🇲🇹"))
        languages.add(SpeechLanguages("Maori", "mi", "New Zealand", "ic_flag_new_zealand", null, "🇳🇿"))
        languages.add(SpeechLanguages("Marathi", "mr_IN", "India", "ic_flag_india", Voice("mr-in-x-mrf-local", Locale("mr", "IN"), 400, 200, false, null), "🇮🇳"))
        languages.add(SpeechLanguages("Mongolian", "mn_MN", "Mongolia", "ic_flag_mongolia", null, "🇲🇳"))
        languages.add(SpeechLanguages("Myanmar (Burmese)", "my_MM", "Myanmar", "ic_flag_myanmar", null, "🇲🇲"))
        languages.add(SpeechLanguages("Nepali", "ne_NP", "Nepal", "ic_flag_nepal", Voice("ne-np-x-nep-local", Locale("ne", "NP"), 400, 200, false, null), "🇳🇵"))
        languages.add(SpeechLanguages("Norwegian", "nb_NO", "Norway", "ic_flag_norway", Voice("nb-no-x-cfl-local", Locale("nb", "NO"), 400, 200, false, null), "🇳🇴"))
        languages.add(SpeechLanguages("Odia (Oriya)", "or_IN", "India", "ic_flag_india", null, "🇮🇳"))
        languages.add(SpeechLanguages("Pashto", "ps_AF", "Afghanistan", "ic_flag_afghanistan", null, "🇦🇫"))
        languages.add(SpeechLanguages("Persian", "fa_IR", "Iran", "ic_flag_iran", null, "🇮🇷"))
        languages.add(SpeechLanguages("Polish", "pl_PL", "Poland", "ic_flag_poland", Voice("pl-pl-x-jmk-local", Locale("pl", "PL"), 400, 200, false, null), "🇵🇱"))
        languages.add(SpeechLanguages("Portuguese", "pt_PT", "Portugal", "ic_flag_portugal", Voice("pt-pt-x-sfs-local", Locale("pt", "PT"), 400, 200, false, null), "🇵🇹"))
        languages.add(
            SpeechLanguages(
                "Punjabi",
                "pa_IN",
                "India",
                "ic_flag_india",
                Voice("pa-in-x-pae-local", Locale("pa", "IN"), 400, 200, false, null),
                "🇮🇳"
            )
        )
        languages.add(
            SpeechLanguages(
                "Romanian",
                "ro_RO",
                "Romania",
                "ic_flag_romania",
                Voice("ro-ro-x-vfv-local", Locale("ro", "RO"), 400, 200, false, null),
                "🇷🇴"
            )
        )
        languages.add(
            SpeechLanguages(
                "Russian",
                "ru_RU",
                "Russia",
                "ic_flag_russia",
                Voice("ru-ru-x-rud-local", Locale("ru", "RU"), 400, 200, false, null),
                "🇷🇺"
            )
        )
        languages.add(SpeechLanguages("Samoan", "sm", "Samoa", "ic_flag_samoa", null, "🇼🇸"))
        languages.add(SpeechLanguages("Scots Gaelic", "gd", "Scotland", "ic_flag_scotland", null, "🇬🇧"))
        languages.add(SpeechLanguages("Serbian", "sr_RS", "Serbia", "ic_flag_serbia", null, "🇷🇸"))
        languages.add(SpeechLanguages("Sesotho", "st", "Lesotho South", "ic_flag_lesotho", null, "🇱🇸"))
        languages.add(SpeechLanguages("Shona", "sn_ZW", "Zimbabwe", "ic_flag_zimbabwe", null, "🇿🇼"))
        languages.add(SpeechLanguages("Sindhi", "sd_PK", "Pakistan", "ic_flag_pakistan", null, "🇵🇰"))
        languages.add(SpeechLanguages("Sinhala", "si_LK", "Sri Lanka", "ic_flag_sri_lanka", Voice("si-lk-x-sin-local", Locale("si", "LK"), 400, 200, false, null), "🇱🇰"))
        languages.add(SpeechLanguages("Slovak", "sk_SK", "Slovakia", "ic_flag_slovakia", null, "🇸🇰"))
        languages.add(SpeechLanguages("Slovenian", "sl_SI", "Slovenia", "ic_flag_slovenia", null, "🇸🇮"))
        languages.add(SpeechLanguages("Spanish", "es_ES", "Spain", "ic_flag_spain", Voice("es-es-x-eed-local", Locale("es", "ES"), 400, 200, false, null), "🇪🇸"))
        languages.add(SpeechLanguages("Swahili", "sw_KE", "Kenya", "ic_flag_kenya", Voice("sw-ke-x-swm-local", Locale("sw", "KE"), 400, 200, false, null), "🇰🇪"))
        languages.add(SpeechLanguages("Swedish", "sv_SE", "Sweden", "ic_flag_sweden", Voice("sv-se-x-dmc-local", Locale("sv", "SE"), 400, 200, false, null), "🇸🇪"))
        languages.add(SpeechLanguages("Tajik", "tg", "Tajikistan", "ic_flag_tajikistan", null, "🇹🇯"))
        languages.add(
            SpeechLanguages(
                "Tamil",
                "ta_IN",
                "India",
                "ic_flag_india",
                Voice("ta-in-x-tac-local", Locale("ta", "IN"), 400, 200, false, null),
                "🇮🇳"
            )
        )
        // Tatar's entry borrows a Turkish voice and Locale, and its country and flag are Turkey's.
        languages.add(SpeechLanguages("Tatar", "tt", "Turkey", "ic_flag_turkey", Voice("tr-tr-x-mfm-local", Locale("tr", "TR"), 400, 200, false, null), "🇹🇷"))
        languages.add(SpeechLanguages("Telugu", "te_IN", "India", "ic_flag_india", Voice("te-in-x-tem-local", Locale("te", "IN"), 400, 200, false, null), "🇮🇳"))
        languages.add(SpeechLanguages("Thai", "th_TH", "Thailand", "ic_flag_thailand", Voice("th-th-x-mol-local", Locale("th", "TH"), 400, 200, false, null), "🇹🇭"))
        languages.add(SpeechLanguages("Turkish", "tr_TR", "Turkey", "ic_flag_turkey", Voice("tr-tr-x-efu-local", Locale("tr", "TR"), 400, 200, false, null), "🇹🇷"))
        languages.add(SpeechLanguages("Turkmen", "tk", "Turkmenistan", "ic_flag_turkmenistan", null, "🇹🇲"))
        languages.add(SpeechLanguages("Ukrainian", "uk_UA", "Ukraine", "ic_flag_ukraine", Voice("uk-ua-x-hfd-local", Locale("uk", "UA"), 400, 200, false, null), "🇺🇦"))
        // Urdu is the only entry built with quality 300 and latency 100.
        languages.add(SpeechLanguages("Urdu", "ur_PK", "Pakistan", "ic_flag_pakistan", Voice("ur-pk-x-urm-local", Locale("ur", "PK"), 300, 100, false, null), "🇵🇰"))
        // Uyghur reuses a zh_CN voice, Yiddish a Hebrew voice and Yoruba an en_NG voice, so the
        // voice's locale differs from the entry's own code.
        languages.add(SpeechLanguages("Uyghur", "ug_CN", "China", "ic_flag_china", Voice("cmn-cn-x-cce-local", Locale("zh", "CN"), 400, 200, false, null), "🇨🇳"))
        languages.add(SpeechLanguages("Uzbek", "uz_UZ", "Uzbekistan", "ic_flag_uzbekistan", null, "🇺🇿"))
        languages.add(SpeechLanguages("Vietnamese", "vi_VN", "Vietnam", "ic_flag_vietnam", Voice("vi-vn-x-vie-local", Locale("vi", "VN"), 400, 200, false, null), "🇻🇳"))
        languages.add(SpeechLanguages("Welsh", "cy_GB", "UK", "ic_flag_uk", Voice("cy-gb-x-cyf-local", Locale("cy", "GB"), 400, 200, false, null), "🇬🇧"))
        languages.add(SpeechLanguages("Xhosa", "xh", "South Africa", "ic_flag_south_africa", null, "🇿🇦"))
        languages.add(SpeechLanguages("Yiddish", "yi", "Israel", "ic_flag_israel", Voice("he-il-x-hec-local", Locale("iw", "IL"), 400, 200, false, null), "🇮🇱"))
        languages.add(SpeechLanguages("Yoruba", "yo_NG", "Nigeria", "ic_flag_nigeria", Voice("en-ng-x-tfn-local", Locale("en", "NG"), 400, 200, false, null), "🇳🇬"))
        languages.add(SpeechLanguages("Zulu", "zu_ZA", "South Africa", "ic_flag_south_africa", null, "🇿🇦"))
        // Entry order is fixed by the add calls, roughly alphabetical by display name, so any
        // position such as langPos refers to this order.
        return languages
    }

    /**
     * selectedLangList, langPos and mJob are plain shared vars with no locking, so callers on
     * different threads see whatever was written last.
     */
    var selectedLangList = arrayListOf<String>()
    var langPos=0
    /**
     * A single slot: assigning a new Job only replaces the reference and does nothing to the Job
     * stored before.
     */
    var mJob: Job?=null

    //for lottie anim
    var micLottie: LottieAnimationView?=null

    /**
     * isINApp starts false and is written separately from isInsideApp above.
     */
    var isINApp=false

}
