/*
 * CameraX save callback for one capture file. A failure is only logged. A success records the
 * file's Uri in KeyboardState.imageUri, decodes a bitmap through controller.host's content
 * resolver, and then calls onSaved.
 */
package app.callbacks

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.keyboard.settings.KeyboardState
import java.io.File

class PhotoCaptureCallback(
    val file: File,
    val controller: CameraController,
    val onSaved: () -> Unit
) : ImageCapture.OnImageSavedCallback {

    /**
     * On failure, imageUri and onSaved are left untouched.
     */
    override fun onError(exc: ImageCaptureException) {
        Log.d("TAG23", "onError: ")
        Log.e("TAG6", "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        Log.d("TAG23", "onSave: ")
        // The Uri is built from the file passed in, not from output.
        val savedUri = Uri.fromFile(file)
        KeyboardState.imageUri = savedUri
        // Reads the whole image into memory on the callback's executor, which is the main thread
        // when the call comes from takePhoto.
        val bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(
            controller.host.contentResolver,
            savedUri
        )
        // onSaved runs only after imageUri is set, so whatever it triggers sees the new Uri.
        onSaved()
        Log.e("TAG62", "=>$bitmap")
        Log.e("TAG62", "=> =>${KeyboardState.imageUri}")

    }
}
