package app.keyboard.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import java.util.Locale

object KeyboardUtils {
@JvmStatic
var screenName: String = "suspense"


/**
 * Checks if the keyboard is enabled.
 *
 * @return true if the keyboard is enabled, false otherwise
 */
@JvmStatic
fun isKeyboardEnabled(context: Context): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Matches on package name only, so any input method from this package counts as enabled.
    return imm.enabledInputMethodList.any { it.packageName == context.packageName }
}

/**
 * Checks if the keyboard is set as default input method.
 *
 * @return true if the keyboard is the default input method, false otherwise
 */
@JvmStatic
fun isKeyboardDefault(context: Context): Boolean {
    val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    // The setting holds a flattened "package/class" name. A value that cannot be parsed gives
    // null, and so false.
    val flattenId = ComponentName.unflattenFromString(id)
    return flattenId?.packageName == context.packageName
}



/**
 * Sets the app's language with the same passed language.
 *
 * @param lang The language code to set, alone ("de") or with its region ("de_DE", "ar_001").
 */
@JvmStatic
fun setAppLanguage(activity: Activity, lang: String) {
    try {
        val myLocale = Locale.forLanguageTag(lang.replace('_', '-'))
        // setDefault changes the process-wide default locale, not just this activity.
        Locale.setDefault(myLocale)
        val res = activity.resources
        val conf = res.configuration
        conf.setLocale(myLocale)
        // Views that are already inflated keep their old strings until they are recreated.
        res.updateConfiguration(conf, res.displayMetrics)
    } catch (_: Exception) {
        // Failures are ignored and the current language is kept
    }
}
}
