package hindi.chat.keyboard.ime.core

import android.content.Context

/**
 * The keyboard's subtypes (language and layout pairs). One instance, made by [init] when the app
 * starts.
 */
class SubtypeManager private constructor(val context: Context) {
    companion object {
        private var defaultInstance: SubtypeManager? = null

        fun init(context: Context): SubtypeManager =
            SubtypeManager(context.applicationContext).also { defaultInstance = it }

        fun default(): SubtypeManager = defaultInstance!!
    }
}
