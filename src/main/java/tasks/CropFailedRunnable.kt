package tasks

import android.util.Log

/** Reports a failed crop: posted to the crop view's thread from a crop made off the main thread, run directly on it. */
class CropFailedRunnable : Runnable {
    override fun run() {
        Log.e("CropImageView", "Crop failed")
    }
}
