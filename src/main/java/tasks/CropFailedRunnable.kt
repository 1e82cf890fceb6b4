package tasks

import android.util.Log

/** Posted to the crop view's thread when a crop made off the main thread fails. */
class CropFailedRunnable : Runnable {
    override fun run() {
        Log.e("CropImageView", "Crop failed")
    }
}
