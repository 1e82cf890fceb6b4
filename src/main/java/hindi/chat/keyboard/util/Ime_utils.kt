/*
 * Reads secure system settings to tell whether this keyboard service is enabled and whether it is
 * the selected input method, logging the raw values.
 */
package hindi.chat.keyboard.util

import android.content.Context
import android.provider.Settings
import hindi.chat.keyboard.debug.Flog

private const val IME_ID = "com.voicekeyboard.bangla.gujaratikeyboard/hindi.chat.keyboard.FlorisImeService"

fun checkIfImeIsEnabled(context: Context): Boolean {
    val enabledImes = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS)
        ?: "(none)"
    if (Flog.checkShouldFlog(0x80000000u, 4u)) {
        Flog.log(4u, "List of active IMEs: $enabledImes")
    }
    // The setting holds colon-separated ids; an unset value becomes "(none)", which never matches.
    return enabledImes.split(":").contains(IME_ID)
}

fun checkIfImeIsSelected(context: Context): Boolean {
    val selectedIme = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        ?: "(none)"
    if (Flog.checkShouldFlog(0x80000000u, 4u)) {
        Flog.log(4u, "Selected IME: $selectedIme")
    }
    // Requires an exact match of the whole id string.
    return selectedIme == IME_ID
}
