package hindi.chat.keyboard.ime.theme

import android.content.Context
import hindi.chat.keyboard.res.AssetManager

/**
 * Loads the keyboard theme that Preferences names from the theme files under assets. One
 * instance, made by [init] when the app starts.
 */
class ThemeManager private constructor(val context: Context, val assetManager: AssetManager) {
    companion object {
        private var defaultInstance: ThemeManager? = null

        fun init(context: Context, assetManager: AssetManager): ThemeManager =
            ThemeManager(context.applicationContext, assetManager).also { defaultInstance = it }

        @JvmName("default_")
        fun default(): ThemeManager = defaultInstance!!
    }
}
