/*
 * Finishes a translation by writing the translated words into listOfPoints and drawing them onto
 * the pending bitmap. It then shows that bitmap zoomed and posts a DispatchRunnable one second
 * later.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.keyboard.settings.KeyboardState
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun translationCompleted(
    pointSize: Int, activity: CropDetailActivity, queryString: List<String>
) {
    withContext(activity.lifecycleScope.coroutineContext + Dispatchers.IO) {
        applyTranslations(pointSize, activity, queryString)
    }
    // Drawing runs only after the first block returns, so it reads the texts just written.
    withContext(activity.lifecycleScope.coroutineContext + Dispatchers.IO) {
        drawTranslatedText(pointSize, activity)
    }
    // After withContext the code runs again on the caller's dispatcher, which is Main when
    // CropResultHandler launches it.
    var binding = activity.binding
    binding.let {
        it.imageView.setImageBitmap(KeyboardState.pendingBitmap)
        it.imageView.setZoom(1.2f)
        Handler(Looper.getMainLooper()).postDelayed(
            DispatchRunnable(0, it, activity), 1000
        )
    }
}
