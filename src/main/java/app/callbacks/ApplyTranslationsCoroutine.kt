/*
 * Replaces the text of the first pointSize entries of listOfPoints with the queryString word at
 * the same index, keeping each point and textSize.
 */
package app.callbacks

import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity
import model.TextPoint

fun applyTranslations(
    pointSize: Int, activity: CropDetailActivity, queryString: List<String>
) {
    for (index in 0 until pointSize) {
        activity.listOfPoints[index] =
            TextPoint(activity.listOfPoints[index].point, queryString[index], activity.listOfPoints[index].textSize)
    }
}
