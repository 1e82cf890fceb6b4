// Stand-in for TouchImageView (com.ortiz.touchview), not served on the registries reached here: an
// ImageView that keeps the zoom it is given.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var currentZoom = 1f
        private set
    fun setZoom(scale: Float) { currentZoom = scale }
}
