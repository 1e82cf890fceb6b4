/*
 * When the camera provider future completes, kind 2 builds a preview and an image-capture use case
 * and stores them on the CameraController. It then binds both to the controller's activity for the
 * lens chosen by lensFacing. Any other kind does nothing.
 */
package tasks

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.callbacks.CameraController
import com.google.common.util.concurrent.ListenableFuture

/** Runs when a camera provider future completes; kind 2 binds CameraActivity's preview and capture to its lifecycle. */
class ProviderReadyRunnable(private val kind: Int, private val target: Any, private val future: ListenableFuture<*>) : Runnable {
    override fun run() {
        if (kind == 2) {
            val controller = target as CameraController
            // Runs after the future has completed, so get returns at once. If the future failed,
            // get throws instead.
            val provider = future.get() as ProcessCameraProvider
            controller.cameraProvider = provider
            // The preview is wired to the viewfinder's surface before binding, so frames go there
            // as soon as the camera starts.
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(controller.viewFinder.surfaceProvider) }
            val capture = ImageCapture.Builder().build()
            controller.preview = preview
            controller.imageCapture = capture
            val selector = CameraSelector.Builder().requireLensFacing(controller.lensFacing).build()
            // Clearing all earlier bindings first means a rerun, for example with another
            // lensFacing, replaces the use cases instead of adding to them.
            provider.unbindAll()
            controller.camera = provider.bindToLifecycle(controller.activity, selector, preview, capture)
        }
    }
}
