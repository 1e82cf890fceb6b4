/*
 * Gathers top-level helpers the app's screens call for UI chores, navigation, image storage and a
 * free-use counter. Views set up with setOnSafeClickListener share one timestamp, so an accepted
 * click on any of them blocks clicks on all of them for 1.5 seconds. The two AI attempt helpers
 * work on the same TinyDB key: one raises the stored count, and the other subtracts that count
 * from a remote config allowance. The photo saver does its file work on the IO dispatcher and
 * waits for it to finish before it returns its result.
 */
@file:JvmName("ExtensionsKt")

package app.keyboard.settings

import aichat.task.DialogClickListener2
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.provider.Settings
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import app.callbacks.DialogDismissListener
import com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity
import com.zipoapps.ads.banner.PhShimmerBannerAdView
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import java.io.File
import java.io.FileOutputStream
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Time of the last click accepted by [ClickThrottleListener], shared by every view set up with
 * [setOnSafeClickListener]; a click is only handled if at least 1.5 seconds have passed since then.
 */
var lastClickTimestamp: Long = 0L

// Call this to set the listener on a View:
fun View.setOnSafeClickListener(action: () -> Unit) {
    setOnClickListener(ClickThrottleListener(action))
}



fun hideBannerIfIntroIncomplete(view: PhShimmerBannerAdView) {
    // The banner is only hidden here, never shown; once the intro is complete, the view's
    // visibility is left as it was.
    if (!PhUtils.isIntroComplete()) {
        view.visibility = View.GONE
    }
}

fun copyToClipboard(activity: Activity, text: String) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label only describes the clip; the text argument is what gets pasted.
    val clip = ClipData.newPlainText("text label", text)
    clipboard.setPrimaryClip(clip)

    Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show()
}

fun hideKeyboard(activity: Activity) {
    // Without a focused view there is no window token to pass, so nothing is hidden.
    if (activity.currentFocus != null) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus?.windowToken,
                0
            )
        }
    }
}



fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    // No active network gives null and so false; a network that is still connecting counts as
    // available.
    return activeNetwork?.isConnectedOrConnecting == true
}




fun <T> Context.startActivityNoHistory(activityClass: Class<T>) {
    startActivity(
        Intent(this, activityClass).apply {
            // Assigning flags replaces any flags already set; REORDER_TO_FRONT brings an existing
            // instance of the activity forward instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    )
}
fun <T> Context.startActivityInNewTask(activityClass: Class<T>) {
    startActivity(
        Intent(this, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

// The form most screens call: the context first, and isFinish to close the calling screen.
fun <T> startActivityInNewTask(context: Context, activityClass: Class<T>, isFinish: Boolean = false) {
    context.startActivityInNewTask(activityClass)
    // finish runs only after the start call; a context that is not an Activity is skipped without
    // error.
    if (isFinish) (context as? Activity)?.finish()
}



fun Context.showToast(message: String) {
    // Posting to the main looper lets this be called from background threads.
    Handler(Looper.getMainLooper()).post(ToastTask(this, message, 0))
}

fun DeeplinkSplashActivity.relaunchMainActivity(mainActivity: Class<*>) {
    val intent = Intent(this@relaunchMainActivity, mainActivity).apply {
        // CLEAR_TOP finishes the activities above an existing instance of the target, so that
        // instance ends up on top.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("app_launch_source", "keyboard")
        putExtra("show_relaunch", false)
    }
    startActivity(intent)
}


suspend fun savePhotoToExternalStorageBelow11(
    bitmap: Bitmap,
    con: Context
): Boolean {
    // Written inside the IO coroutine and read only after join, so the return value reflects the
    // save attempt.
    var imageSaved = false
    // join suspends the caller until the file work finishes, but the new scope is not tied to the
    // caller's scope.
    CoroutineScope(Dispatchers.IO).launch {
        val imageFileFolder =
            File(Environment.getExternalStorageDirectory().toString() + '/' + "Chat Keyboard")

        // If the folder can't be made, opening the stream throws, and the function returns false.
        if (!imageFileFolder.exists()) {
            imageFileFolder.mkdirs()
        }
        // Names range from Image-0 to Image-9999, and a name already used by a file is skipped.
        var rn = Random().nextInt(10000)
        while (File(imageFileFolder, "Image-$rn.jpg").exists()) rn = Random().nextInt(10000)

        val fileName = "Image-$rn.jpg"
        val imageFile = File(imageFileFolder, fileName)
        if (imageFile.exists()) imageFile.delete()
        try {
            val out = FileOutputStream(imageFile)

            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            // Registers the file with the media store so that gallery apps can list it; the null
            // callback means no scan result is awaited.
            MediaScannerConnection.scanFile(
                con,
                listOf(imageFile.path).toTypedArray(),
                listOf("image/jpg").toTypedArray(),
                null
            )

            out.flush()
            out.close()
            // Reached only if compressing, scanning, flushing and closing throw nothing; the
            // boolean that compress returns is not checked.
            imageSaved = true
        } catch (e: java.lang.Exception) {
            imageSaved = false
            e.printStackTrace()
        }
    }.join()

    Log.d("TAG3", "savePhotoToExternalStorageBelow10: $imageSaved")
    return imageSaved
}




fun incrementAiAttempts(db: TinyDB?) {
    // With a null db the count works out to 1 but is never stored, so nothing changes.
    val used = (db?.getInt("total_used_ai_attempts") ?: 0) + 1
    db?.putInt("total_used_ai_attempts", used)
}




fun getRemainingAiAttempts(
    db: TinyDB?
): Int {
    // The allowance comes from remote config, with 10 passed as the default.
    val totalFreeAttempts = PhUtils.getConfigValue("total_free_ai_attempts",10L)
    val used = db?.getInt("total_used_ai_attempts") ?: 0
    // Clamped at zero: an allowance of 10 with 12 used gives 0, not -2.
    return maxOf(0, totalFreeAttempts.toInt() - used)
}



fun Activity.showExitDialog() {
    val dialog = Dialog(this)
    // Window features must be requested before setContentView.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val window = dialog.window
    // The transparent drawable replaces the default dialog background, so only the layout's own
    // background shows.
    window!!.setBackgroundDrawable(ColorDrawable(0))
    // The back button can close the dialog.
    dialog.setCancelable(true)
    dialog.setContentView(2131624048)
    dialog.findViewById<LinearLayout>(2131427628).setOnClickListener(DialogDismissListener(dialog, 1))
    dialog.findViewById<LinearLayout>(2131427725).setOnClickListener(DialogClickListener2(3, this, dialog))
    dialog.show()
}

/** Shown when a permission was refused for good: it can only be granted in the app's settings, which the dialog opens. */
fun Activity.showCustomDialog() {
    AlertDialog.Builder(this)
        .setMessage(com.example.chatkeyboardflorishboard.R.string.permission_needed)
        .setPositiveButton(com.example.chatkeyboardflorishboard.R.string.open_settings) { _, _ ->
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
