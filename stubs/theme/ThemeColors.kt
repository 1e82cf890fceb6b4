// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package theme

/** Colour resource ids for the helper's own screens. */
class ThemeColors(
    val primary: Int,
    val secondary: Int,
    val surface: Int,
    val background: Int,
    val text: Int,
    val primaryVariant: Int,
)
