/*
 * Paints the text of the first pointSize entries of listOfPoints onto KeyboardState.pendingBitmap
 * in bold white. Each text is drawn at its entry's point.
 */
package app.callbacks

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import app.keyboard.settings.KeyboardState
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity

fun drawTranslatedText(pointSize: Int, activity: CropDetailActivity) {
    try {
        for (index in 0 until pointSize) {
            //to draw translated text on Canvas
            if (activity.listOfPoints[index].text.length <= 2) {
                // Texts of two characters or fewer are skipped and not drawn.
                timber.log.Timber.d("")
            } else {
                val paint = Paint()
                paint.color = Color.WHITE
                paint.isLinearText = true
                // The size is two less than the stored one, so a textSize of 24f gives 22f.
                paint.textSize = activity.listOfPoints[index].textSize - 2f
                paint.isAntiAlias = true
                paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                // Canvas draws straight into pendingBitmap. A null bitmap or a too-short
                // listOfPoints throws, and the empty catch below ends the loop at that entry with
                // no notice.
                val canvas = Canvas(KeyboardState.pendingBitmap!!)
                canvas.drawText(
                    activity.listOfPoints[index].text,
                    activity.listOfPoints[index].point.x.toFloat(),
                    activity.listOfPoints[index].point.y.toFloat(),
                    paint
                )
            }
        }
    } catch (e: Exception) {
    }
}
