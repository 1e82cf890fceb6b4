package hindi.chat.keyboard.ime.theme

import android.content.Context
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.res.AssetManager
import org.json.JSONObject

/**
 * Loads the keyboard theme that Preferences names from the theme files under assets. One
 * instance, made by [init] when the app starts.
 */
class ThemeManager private constructor(val context: Context, val assetManager: AssetManager) {
    /**
     * The active theme: the file that Preferences' theme.dayThemeRef names ("assets:ime/theme/blue.json"),
     * whose keyboardBackground, keyBackground and keyText hold "#RRGGBB" colours.
     */
    fun activeTheme(): JSONObject =
        context.assets.open(Preferences.default().theme.dayThemeRef.removePrefix("assets:"))
            .bufferedReader().use { JSONObject(it.readText()) }

    private val onThemeUpdatedListeners = java.util.concurrent.CopyOnWriteArraySet<OnThemeUpdatedListener>()

    fun registerOnThemeUpdatedListener(listener: OnThemeUpdatedListener) = onThemeUpdatedListeners.add(listener)

    fun unregisterOnThemeUpdatedListener(listener: OnThemeUpdatedListener) = onThemeUpdatedListeners.remove(listener)

    /** Told of each new active theme. */
    interface OnThemeUpdatedListener {
        fun onThemeUpdated(theme: Theme)
    }

    companion object {
        private var defaultInstance: ThemeManager? = null

        fun init(context: Context, assetManager: AssetManager): ThemeManager =
            ThemeManager(context.applicationContext, assetManager).also { defaultInstance = it }

        @JvmName("default_")
        fun default(): ThemeManager = defaultInstance!!
    }
}
