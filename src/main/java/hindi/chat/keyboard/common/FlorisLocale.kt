/*
 * Wraps a Locale; the private constructor leaves ENGLISH the only instance.
 */
package hindi.chat.keyboard.common

import java.util.Locale

class FlorisLocale private constructor(val base: Locale) {
    companion object {
        @JvmField
        val ENGLISH = FlorisLocale(Locale.ENGLISH)
    }
}
