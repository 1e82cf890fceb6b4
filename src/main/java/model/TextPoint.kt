package model

import android.graphics.PointF

/** A recognised word: where its box's centre lies, its text, and its box's height (the size to draw it at). */
data class TextPoint(val point: PointF, val text: String, val textSize: Int)
