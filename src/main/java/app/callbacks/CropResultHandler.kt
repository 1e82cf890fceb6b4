package app.callbacks

import android.util.Log
import app.keyboard.settings.*
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback for CropDetailActivity's translation: the translated text, word by word, goes over the
 * recognised words' places. A non-String argument throws ClassCastException.
 */
class CropResultHandler(
    private val activity: CropDetailActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    // handles the translated text
    override fun invoke(p1: Any?) {
        when (mode) {
            else -> {
                val text = p1 as String
                KeyboardState.searchQuery = text
                Log.d("TAG18", "fb t1=>  : $text")
                Log.d("TAG8", "fb t2=>  : $text")
                val splitText = text.split(" ")
                var wordsList = activity.listOfPoints
                // The smaller of the two sizes keeps indexing both lists in range; 5 points and 3
                // words give 3.
                var pointsSize = if (wordsList.size < splitText.size) activity.listOfPoints.size else splitText.size
                CoroutineScope(Dispatchers.Main).launch {
                    translationCompleted(pointsSize, activity, splitText)
                }
            }
        }
    }
}
