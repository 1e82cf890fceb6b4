/*
 * Collects app-wide helpers: a SHA-1 fingerprint of the app's signing certificate, sticker
 * catalogues, a suspend retry loop with growing waits, proxy and locale setup, and first-run
 * defaults kept in TinyDB. Each thumbnail builder stores a freshly built list in a top-level var
 * and returns that var, so callers and later readers of the var share one list until the next
 * build replaces it. Each thumbnail entry's count equals the loop bound of the matching
 * getStickerPackN, which yields the names p<N>_sticker_1 up to that count. setUpRemoteConfig reads
 * remote values through PhUtils and branches on flags stored in TinyDB, so later calls only fill
 * in what is missing.
 */
package hindi.chat.keyboard.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.LocaleList
import android.util.Log
import androidx.core.os.LocaleListCompat
import hindi.chat.keyboard.R
import hindi.chat.keyboard.mvvm.model.StickerThumbNail
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Returns the lowercase hex SHA-1 of the first certificate, 40 characters long, or null when the
 * package lookup or the digest algorithm fails; any other exception reaches the caller.
 */
fun getSignature(context: Context): String? {
    return try {
        val sig: ByteArray
        // From Q up, the first entry of the signing certificate history is hashed; older releases
        // hash the first entry of the signatures array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sig = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo.signingCertificateHistory[0].toByteArray()
        } else {
            sig = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                .signatures[0].toByteArray()
        }
        // "%02x" formats each byte as unsigned and zero-padded, so byte -1 becomes "ff" and byte
        // 10 becomes "0a", which keeps every byte at two characters.
        MessageDigest.getInstance("SHA1").digest(sig).joinToString("") { "%02x".format(it) }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        null
    } }

/**
 * Shared by getStickerThumbNailsList and getStickerThumbNailsList2, so whichever of them ran last
 * decides its contents.
 */
var stickerThumbNailList: ArrayList<StickerThumbNail>? = null
fun getStickerThumbNailsList(tinyDB : TinyDB): ArrayList<StickerThumbNail>? {
    val list = ArrayList<StickerThumbNail>()
    // The var is assigned before the list is filled, and clear on the new empty list has no
    // effect.
    stickerThumbNailList = list
    list.clear()
    // Arguments are the drawable id, name, label, sticker count and the pack's added flag from
    // TinyDB. The count must stay equal to the loop bound in getStickerPackN: for example, Pack 1
    // has 12, and getStickerPack1 yields p1_sticker_1 to p1_sticker_12.
    list.add(StickerThumbNail(R.drawable.p1_sticker_1, "p1_sticker_1","Pack 1", 12 , tinyDB.getBoolean(TimeUtil.IS_PACK_1_ADDED)))
    list.add(StickerThumbNail(R.drawable.p2_sticker_1, "p2_sticker_1","Pack 2", 11 , tinyDB.getBoolean(TimeUtil.IS_PACK_2_ADDED)))
    list.add(StickerThumbNail(R.drawable.p3_sticker_1, "p3_sticker_1","Pack 3", 12 , tinyDB.getBoolean(TimeUtil.IS_PACK_3_ADDED)))
    list.add(StickerThumbNail(R.drawable.p4_sticker_1, "p4_sticker_1","Pack 4", 8 , tinyDB.getBoolean(TimeUtil.IS_PACK_4_ADDED)))
    list.add(StickerThumbNail(R.drawable.p5_sticker_1, "p5_sticker_1","Pack 5", 12 , tinyDB.getBoolean(TimeUtil.IS_PACK_5_ADDED)))
    list.add(StickerThumbNail(R.drawable.p6_sticker_1, "p6_sticker_1","Pack 6", 8 , tinyDB.getBoolean(TimeUtil.IS_PACK_6_ADDED)))
    list.add(StickerThumbNail(R.drawable.p7_sticker_1, "p7_sticker_1","Pack 7", 10 , tinyDB.getBoolean(TimeUtil.IS_PACK_7_ADDED)))
    list.add(StickerThumbNail(R.drawable.p8_sticker_1, "p8_sticker_1","Pack 8", 9 , tinyDB.getBoolean(TimeUtil.IS_PACK_8_ADDED)))
    list.add(StickerThumbNail(R.drawable.p9_sticker_1, "p9_sticker_1","Pack 9", 13 , tinyDB.getBoolean(TimeUtil.IS_PACK_9_ADDED)))
    list.add(StickerThumbNail(R.drawable.p10_sticker_1, "p10_sticker_1","Pack 10", 8 , tinyDB.getBoolean(TimeUtil.IS_PACK_10_ADDED)))
    return stickerThumbNailList
}

/**
 * Builds the same ten entries as getStickerThumbNailsList and overwrites the same shared var.
 */
fun getStickerThumbNailsList2(tinyDB : TinyDB): ArrayList<StickerThumbNail>? {
    val list = ArrayList<StickerThumbNail>()
    stickerThumbNailList = list
    list.clear()
    list.add(StickerThumbNail(R.drawable.p1_sticker_1, "p1_sticker_1","Pack 1", 12 , tinyDB.getBoolean(TimeUtil.IS_PACK_1_ADDED)))
    list.add(StickerThumbNail(R.drawable.p2_sticker_1, "p2_sticker_1","Pack 2", 11 , tinyDB.getBoolean(TimeUtil.IS_PACK_2_ADDED)))
    list.add(StickerThumbNail(R.drawable.p3_sticker_1, "p3_sticker_1","Pack 3", 12 , tinyDB.getBoolean(TimeUtil.IS_PACK_3_ADDED)))
    list.add(StickerThumbNail(R.drawable.p4_sticker_1, "p4_sticker_1","Pack 4", 8 , tinyDB.getBoolean(TimeUtil.IS_PACK_4_ADDED)))
    list.add(StickerThumbNail(R.drawable.p5_sticker_1, "p5_sticker_1","Pack 5", 12 , tinyDB.getBoolean(TimeUtil.IS_PACK_5_ADDED)))
    list.add(StickerThumbNail(R.drawable.p6_sticker_1, "p6_sticker_1","Pack 6", 8 , tinyDB.getBoolean(TimeUtil.IS_PACK_6_ADDED)))
    list.add(StickerThumbNail(R.drawable.p7_sticker_1, "p7_sticker_1","Pack 7", 10 , tinyDB.getBoolean(TimeUtil.IS_PACK_7_ADDED)))
    list.add(StickerThumbNail(R.drawable.p8_sticker_1, "p8_sticker_1","Pack 8", 9 , tinyDB.getBoolean(TimeUtil.IS_PACK_8_ADDED)))
    list.add(StickerThumbNail(R.drawable.p9_sticker_1, "p9_sticker_1","Pack 9", 13 , tinyDB.getBoolean(TimeUtil.IS_PACK_9_ADDED)))
    list.add(StickerThumbNail(R.drawable.p10_sticker_1, "p10_sticker_1","Pack 10", 8 , tinyDB.getBoolean(TimeUtil.IS_PACK_10_ADDED)))
    return stickerThumbNailList
}

var stickerAlsoThumbNailList1: ArrayList<StickerThumbNail>? = null
/**
 * Holds the same ten packs as getStickerThumbNailsList but stores them in its own var, so
 * rebuilding this list leaves stickerThumbNailList alone.
 */
fun getAlsoStickerThumbNailsList1(tinyDB : TinyDB): ArrayList<StickerThumbNail>? {
    val list = ArrayList<StickerThumbNail>()
    stickerAlsoThumbNailList1 = list
    list.clear()
    list.add(StickerThumbNail(R.drawable.p1_sticker_1, "p1_sticker_1","Pack 1", 12, tinyDB.getBoolean(TimeUtil.IS_PACK_1_ADDED)))
    list.add(StickerThumbNail(R.drawable.p2_sticker_1, "p2_sticker_1","Pack 2", 11 , tinyDB.getBoolean(TimeUtil.IS_PACK_2_ADDED)))
    list.add(StickerThumbNail(R.drawable.p3_sticker_1, "p3_sticker_1","Pack 3", 12 , tinyDB.getBoolean(TimeUtil.IS_PACK_3_ADDED)))
    list.add(StickerThumbNail(R.drawable.p4_sticker_1, "p4_sticker_1","Pack 4", 8 , tinyDB.getBoolean(TimeUtil.IS_PACK_4_ADDED)))
    list.add(StickerThumbNail(R.drawable.p5_sticker_1, "p5_sticker_1","Pack 5", 12 , tinyDB.getBoolean(TimeUtil.IS_PACK_5_ADDED)))
    list.add(StickerThumbNail(R.drawable.p6_sticker_1, "p6_sticker_1","Pack 6", 8, tinyDB.getBoolean(TimeUtil.IS_PACK_6_ADDED)))
    list.add(StickerThumbNail(R.drawable.p7_sticker_1, "p7_sticker_1","Pack 7", 10, tinyDB.getBoolean(TimeUtil.IS_PACK_7_ADDED)))
    list.add(StickerThumbNail(R.drawable.p8_sticker_1, "p8_sticker_1","Pack 8", 9 , tinyDB.getBoolean(TimeUtil.IS_PACK_8_ADDED)))
    list.add(StickerThumbNail(R.drawable.p9_sticker_1, "p9_sticker_1","Pack 9", 13 , tinyDB.getBoolean(TimeUtil.IS_PACK_9_ADDED)))
    list.add(StickerThumbNail(R.drawable.p10_sticker_1, "p10_sticker_1","Pack 10", 8 , tinyDB.getBoolean(TimeUtil.IS_PACK_10_ADDED)))

    return stickerAlsoThumbNailList1;
}

var stickerAlsoThumbNailList2: ArrayList<StickerThumbNail>? = null
/**
 * Holds only packs 6 to 10, five entries, and reads their added flags from TinyDB again on every
 * call.
 */
fun getAlsoStickerThumbNailsList2(tinyDB : TinyDB): ArrayList<StickerThumbNail>? {
    val list = ArrayList<StickerThumbNail>()
    stickerAlsoThumbNailList2 = list
    list.clear()
    list.add(StickerThumbNail(R.drawable.p6_sticker_1, "p6_sticker_1","Pack 6", 8, tinyDB.getBoolean(TimeUtil.IS_PACK_6_ADDED)))
    list.add(StickerThumbNail(R.drawable.p7_sticker_1, "p7_sticker_1","Pack 7", 10, tinyDB.getBoolean(TimeUtil.IS_PACK_7_ADDED)))
    list.add(StickerThumbNail(R.drawable.p8_sticker_1, "p8_sticker_1","Pack 8", 9 , tinyDB.getBoolean(TimeUtil.IS_PACK_8_ADDED)))
    list.add(StickerThumbNail(R.drawable.p9_sticker_1, "p9_sticker_1","Pack 9", 13 , tinyDB.getBoolean(TimeUtil.IS_PACK_9_ADDED)))
    list.add(StickerThumbNail(R.drawable.p10_sticker_1, "p10_sticker_1","Pack 10", 8 , tinyDB.getBoolean(TimeUtil.IS_PACK_10_ADDED)))

    return stickerAlsoThumbNailList2;
}





/**
 * Yields the ten names sticker1 to sticker10 and never returns null, despite the nullable return
 * type.
 */
fun getStickerPl(): ArrayList<String>? {
    val list = ArrayList<String>()
    list.clear()
    for (y in 1..10) {
        list.add("sticker$y")
    }
    return list
}
fun getStickerPack1(): ArrayList<String>? {
    val list = ArrayList<String>()
    for (y in 1..12) {
        // Logs once per index under the tag TAGFV, so each call writes twelve lines.
        Log.d("TAGFV", "getStickerPack1: $y")
        list.add("p1_sticker_$y")
    }
    return list
}

    /**
     * Pack sizes per function are 11 here, then 12, 8, 12, 8, 10, 9, 13 and 8 for packs 3 to 10,
     * matching the thumbnail counts.
     */
    fun getStickerPack2(): ArrayList<String>? {
        val list = ArrayList<String>()
        for (y in 1..11) {
            list.add("p2_sticker_$y")

        }
        return list
    }

fun getStickerPack3(): ArrayList<String>? {
    val list = ArrayList<String>()
    for (y in 1..12) {
        list.add("p3_sticker_$y")

    }
    return list
}

fun getStickerPack4(): ArrayList<String>? {
    val list = ArrayList<String>()
    for (y in 1..8) {
        list.add("p4_sticker_$y")

    }
    return list
}

fun getStickerPack5(): ArrayList<String>? {
    val list = ArrayList<String>()
    for (y in 1..12) {
        list.add("p5_sticker_$y")

    }
    return list
}

fun getStickerPack6(): ArrayList<String>? {
    val list = ArrayList<String>()
    for (y in 1..8) {
        list.add("p6_sticker_$y")

    }
    return list
}

fun getStickerPack7(): ArrayList<String>? {
    val list = ArrayList<String>()
    for (y in 1..10) {
        list.add("p7_sticker_$y")

    }
    return list
}

fun getStickerPack8(): ArrayList<String>? {
    val list = ArrayList<String>()
    for (y in 1..9) {
        list.add("p8_sticker_$y")

    }
    return list
}

fun getStickerPack9(): ArrayList<String>? {
    val list = ArrayList<String>()
    for (y in 1..13) {
        list.add("p9_sticker_$y")

    }
    return list
}

fun getStickerPack10(): ArrayList<String>? {
    val list = ArrayList<String>()
    for (y in 1..8) {
        list.add("p10_sticker_$y")

    }
    return list
}
/**
 * Calls action up to maxAttempts times and returns the first result the predicate accepts,
 * including null if the predicate accepts null. With the defaults the waits are 200, 400, 800 ms
 * and so on, doubling up to 102400 ms. A wait also follows the last failed attempt, so ten
 * failures take about 204.6 s before null is returned. A maxAttempts of 0 returns null without
 * calling action. It must run in a coroutine, and delay throws if that coroutine is cancelled.
 */
suspend fun <T> getWithRetry(
    maxAttempts: Int = 10,
    initialDelay: Long = 200,
    factor: Double = 2.0,
    action: () -> T?,
    predicate: (T?) -> Boolean

): T? {
    var currentDelay = initialDelay
    repeat(maxAttempts) {// Attempt the action
        val result:T? = action()

        // Check if the result meets the requirements
        if (predicate(result)) {
            return result
        }

        // Wait before the next attempt

        delay( currentDelay)
        // Increase the delay for the next attempt
        currentDelay = (currentDelay * factor).toLong()

    }
    // Return null if the predicate is never met
    return null
}

/**
 * Reads the proxy base URL from remote config, with a built-in fallback, and passes it to
 * ProxyUtil.
 */
fun initializeProxySdk(app: Application) {
    val remoteProxyCloudUrl = PhUtils.getConfigValue(
        "proxy_cloud_url",
        "https://proxy.example"
    )
    val filteredUrl =
        if (remoteProxyCloudUrl.isNotBlank()) remoteProxyCloudUrl.removeSuffix("/") else remoteProxyCloudUrl
    ProxyUtil.initialize(app, filteredUrl)
}
/**
 * Changes the JVM default locale and edits this Context's resource configuration in place, so only
 * resources read through this Context afterwards pick up lang.
 */
fun setLoc(context: Context, lang: String){
    val locale = Locale(lang)
    Locale.setDefault(locale)
    val resources = context.resources
    val configuration = resources.configuration
    configuration.locale = locale
    // Sets the layout direction from the locale, so a right-to-left language such as "ar" mirrors
    // layouts.
    configuration.setLayoutDirection(locale)

    // The configuration object was edited in place, and this call applies it to the resources.
    resources.updateConfiguration(configuration, resources.displayMetrics)



}
/**
 * Sets the process-wide default locale list rather than a single Context's. The AppCompat call
 * (AppCompatDelegate.setApplicationLocales) needs appcompat 1.6, newer than the build's 1.3.1.
 */
fun setLocale(language: String) {
    // forLanguageTag takes a BCP 47 tag such as "hi-IN"; an ill-formed tag does not throw, and the
    // part it cannot parse is dropped.
    LocaleListCompat.create(Locale.forLanguageTag(language)).apply {
        LocaleList.setDefault(unwrap() as LocaleList)
    }
}

/**
 * Seeds TinyDB on the first run. On later runs it restores a missing translation count and copies
 * the old attempt counter once. IS_FIRST_USER set to false means setup has not happened yet, and
 * that branch sets it to true.
 */
fun Context.setUpRemoteConfig(tinyDB: TinyDB) {

    if (!tinyDB.getBoolean(TimeUtil.IS_FIRST_USER)) {
        tinyDB.putString(
            TimeUtil.CHAT_STYLE,
            "ans"
        ) // default chat style
        tinyDB.putBoolean(
            TimeUtil.IS_FIRST_USER,
            true
        )// is app open for first time.
        //Getting initial message count for this use.
        val initial_translation_count = PhUtils.getConfigValue("initial_translation_count", 20L)
        tinyDB.putInt(
            "total_used_ai_attempts",
            0
        ) //setting total used ai translation attempts to 0
        tinyDB.putLong(
            "remaining_translation_count",
            initial_translation_count
        ) // assigning initial message count to user.
    } else {
        // -1 marks an absent key, and any negative stored value is also treated as unassigned and
        // reset to the configured count.
        if (tinyDB.getLongWithDefaultValue(
                "remaining_translation_count",
                -1L
            ) < 0L
        ) {
            // Meaning that user have not been assigned any initial message count.
            val initial_translation_count = PhUtils.getConfigValue(
                "initial_translation_count",
                20L
            )
            tinyDB.putLong(
                "remaining_translation_count",
                initial_translation_count
            )
        }
        // This flag makes the copy from TRANSLATORATTEMPTS run only once; later calls skip it, so
        // total_used_ai_attempts is not overwritten again.
        if(!tinyDB.getBoolean("has_added_old_ai_attempts")){
            //mean that we need to migrate old ai attempts from old key to new key
            tinyDB.putInt(
                "total_used_ai_attempts",
                tinyDB.getIntDefault("TRANSLATORATTEMPTS")
            )
            // The flag is written after the copy, so a crash between the two writes repeats the
            // copy instead of skipping it.
            tinyDB.putBoolean(
                "has_added_old_ai_attempts",
                true
            )

        }

    }


}
