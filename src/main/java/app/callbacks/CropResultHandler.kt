package app.callbacks

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.keyboard.settings.*
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback for CropDetailActivity; mode picks how the single argument is read, and a mismatched
 * argument type throws ClassCastException.
 */
class CropResultHandler(
    private val activity: CropDetailActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    // mode 0 handles the recognized text result, any other mode handles the translated text
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Text result.
                val ocrResult = p1 as Text
                // An empty result hides the loading view (this screen has no other of the two)
                // and goes back to CameraActivity.
                if (ocrResult.text.isEmpty()) {
                    activity.showToast("no text detected")
                    activity.binding.loadingView.visibility = View.GONE
                    activity.startActivityInNewTask(CameraActivity::class.java)
                } else {
                    // Cleared before the IO job starts so earlier text does not remain.
                    activity.recognizedText?.clear()
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        activity.extractText(ocrResult)
                    }
                }
            }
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
