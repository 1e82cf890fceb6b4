package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.keyboard.settings.KeyboardState
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import kotlinx.coroutines.launch

/** The gallery pick's result: the picked image becomes KeyboardState.imageUri and CameraActivity's flow opens the crop screen. */
class PickResultCallback(private val activity: CameraActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        KeyboardState.imageUri = uri
        activity.lifecycleScope.launch { activity.cameraFlow.emit(true) }
    }
}
