/*
 * Typed wrappers over one SharedPreferences: each read passes its own default, and each write is
 * applied with apply().
 */
package hindi.chat.keyboard.update.keyboardUi

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's key-value store: the application's default SharedPreferences. A key never written
 * reads as false, 0 or "".
 */
class TinyDB(context: Context?) {
    /**
     * The context must be non-null, because the !! throws otherwise. The store keeps only the
     * application context, not the one passed in.
     */
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * The elvis keeps the declared non-null type even when the platform call returns null.
     */
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun getIntDefault(key: String): Int = preferences.getInt(key, 0)

    /** A theme position never stored reads as -1: no theme selected. */
    fun getIntForTheme(key: String): Int = preferences.getInt(key, -1)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun getLongWithDefaultValue(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after a put already sees the new value.
     */
    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
}
