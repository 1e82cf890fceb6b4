// Stand-in for CameraX (androidx.camera:camera-core), served but unable to run here: Robolectric has no
// camera device, so nothing can be previewed or captured. Only the members the app calls; the camera
// has no flash and every capture ends in onError.
package androidx.camera.core

import java.io.File
import java.util.concurrent.Executor

open class UseCase

class CameraInfo { fun hasFlashUnit(): Boolean = false }

class Camera { val cameraInfo = CameraInfo() }

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }
    companion object { const val LENS_FACING_BACK = 1 }
}

class Preview : UseCase() {
    interface SurfaceProvider
    var surfaceProvider: SurfaceProvider? = null
        private set
    fun setSurfaceProvider(provider: SurfaceProvider?) { surfaceProvider = provider }
    class Builder { fun build() = Preview() }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture : UseCase() {
    class OutputFileOptions(val file: File) {
        class Builder(private val file: File) { fun build() = OutputFileOptions(file) }
    }
    class OutputFileResults(val savedUri: android.net.Uri?)
    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }
    class Builder { fun build() = ImageCapture() }

    /** No camera device here: the capture fails at once on the given executor. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute { callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera device here", null)) }
    }
    companion object { const val ERROR_CAMERA_CLOSED = 3 }
}
