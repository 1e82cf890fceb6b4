/*
 * Saves a bitmap from the crop screen by a path chosen by Android version, then shows the outcome
 * as a toast.
 */
package app.callbacks

import android.graphics.Bitmap
import android.os.Build
import app.keyboard.settings.*
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CropDetailActivity.saveToGallery(bm: Bitmap) {
    var saved = true
    // Below Android 11 the older helper runs on the caller's dispatcher. From 11 on,
    // SavePhotoToGalleryJob runs on IO and its result is cast to Boolean.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        saved = savePhotoToExternalStorageBelow11(bm, this)
    } else {
        saved = withContext(Dispatchers.IO, SavePhotoToGalleryJob(this@saveToGallery, bm, null) as suspend CoroutineScope.() -> Any?) as Boolean
    }
    // The toast is switched to the main thread.
    withContext(Dispatchers.Main) {
        showSaveResult(saved, this@saveToGallery)
    }
}
