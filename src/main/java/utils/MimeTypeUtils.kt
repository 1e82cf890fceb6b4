package utils

import kotlin.math.roundToInt

object MimeTypeUtils {
    /** A size in pixels as a Float, rounded to whole pixels: 263.6f gives 264. */
    @JvmStatic
    fun toPixelSize(size: Float): Int = size.roundToInt()
}
