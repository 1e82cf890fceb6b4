/*
 * Renders a ConstraintLayout at its current size into a new ARGB_8888 bitmap. The background is
 * drawn first, or white if there is none.
 */
package app.callbacks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout

fun getBitmapFromView(view: ConstraintLayout): Bitmap {
    // A view that is not yet laid out has zero width or height. createBitmap then throws, and this
    // call sits outside the try.
    val returnedBitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    try {
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
    } catch (ignored: Exception) {
    }
    // Drawing errors are ignored, so the returned bitmap may be partly drawn.
    return returnedBitmap
}
