/*
 * Holds the CameraX objects for CameraActivity: the camera, the preview and image-capture use
 * cases, the provider, and the last photo file. It also holds a single-thread executor. The
 * nullable fields are filled outside this class and stay null until then. toggleFlash reads camera
 * to decide whether a flash exists. takePhoto reads imageCapture through activity.cameraHelper,
 * records photoFile, and passes a PhotoCaptureCallback whose success lambda signals
 * host.cameraFlow.
 */
package app.callbacks

import android.Manifest
import android.annotation.SuppressLint
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import com.example.chatkeyboardflorishboard.R

class CameraController(
    val activity: CameraActivity,
    val host: CameraActivity,
    val viewFinder: PreviewView,
    context: CameraActivity,
    cdPopUp: CardView,
    tvHolder: TextView
) {

    /**
     * Stays null until set from outside. toggleFlash treats a null camera the same as a camera
     * with no flash unit.
     */
    var camera: Camera? = null
    var preview: Preview? = null
    /**
     * While this is null, takePhoto returns without capturing.
     */
    var imageCapture: ImageCapture? = null
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * takePhoto sets this before the capture finishes. It can therefore name a file that is not
     * yet written.
     */
    var photoFile: File? = null
    /**
     * Created together with the controller. Tasks submitted to it run one at a time, in submission
     * order.
     */
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    var lensFacing = 1

    /**
     * Only the button icon follows isOn. When the camera is missing or reports no flash unit,
     * onNoCamera runs and the icon is left unchanged.
     */
    @SuppressLint("ResourceType")
    fun toggleFlash(btnFlash: ImageView, isOn: Boolean, onNoCamera: () -> Any?) {

        Log.d("TAG33", "turnOnOffFlashLight: $btnFlash")
        Log.d("TAG43", "turnOnOffFlashLight boolean=> : $isOn")
        // The ?: false makes a null camera or cameraInfo count as having no flash.
        val hasFlash = camera?.cameraInfo?.hasFlashUnit() ?: false
        if (!hasFlash) {
            onNoCamera()
        } else {
            Log.d("TAG21", "turnOnOffFlashLight")
            if (isOn) btnFlash.setImageResource(R.drawable.flash_on_icon)
            else btnFlash.setImageResource(R.drawable.flash_icon_off)
            Log.d("TAG32", "turnOnOffFlashLight: $isOn")
        }
    }

    companion object {
        /**
         * Lists only the CAMERA permission.
         */
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        /** Captures into a file in the cache; once saved, host's camera flow opens the crop screen. */
        fun takePhoto(activity: CameraActivity, host: CameraActivity) {
            val controller = activity.cameraHelper
            // With no ImageCapture set, the call returns silently and photoFile keeps its previous
            // value.
            val capture = controller.imageCapture ?: return
            // The name is the current time in milliseconds plus .jpg, placed in the app cache
            // directory.
            val file = File(activity.cacheDir, "${System.currentTimeMillis()}.jpg")
            controller.photoFile = file
            // The save callbacks run on the main thread. The success lambda launches in host's
            // lifecycleScope, so the emit of true is cancelled if host is destroyed first.
            capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(activity),
                PhotoCaptureCallback(file, controller) { host.lifecycleScope.launch { host.cameraFlow.emit(true) } })
        }
    }
}
