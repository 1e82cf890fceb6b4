package hindi.chat.keyboard.ime.core

import hindi.chat.keyboard.common.FlorisLocale

/** A language and the layout its keys come from. */
data class Subtype(
    val id: Int,
    val primaryLocale: FlorisLocale,
    val layoutMap: SubtypeLayoutMap,
    val punctuationRule: String,
    val composer: String,
)

/** Names the layout file of the character keys: assets/ime/text/layouts/NAME.txt. */
data class SubtypeLayoutMap(val characters: String)
