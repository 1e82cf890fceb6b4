package hindi.chat.keyboard.res

import android.content.Context

/**
 * Reads the keyboard's asset files (themes, layouts) from the app's assets. One instance, made by
 * [init] when the app starts.
 */
class AssetManager private constructor(val applicationContext: Context) {
    companion object {
        private var defaultInstance: AssetManager? = null

        fun init(context: Context): AssetManager =
            AssetManager(context.applicationContext).also { defaultInstance = it }

        fun default(): AssetManager = defaultInstance!!
    }
}
