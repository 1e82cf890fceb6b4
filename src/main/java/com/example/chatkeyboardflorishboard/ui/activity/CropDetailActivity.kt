/*
 * Shows a pending bitmap from KeyboardState, captures the crop layout as an image, runs ML Kit
 * Latin text recognition on it and passes the result to CropResultHandler with mode 0. extractText
 * turns a recognition result into word points in listOfPoints and a space-joined string in
 * recognizedText, then asks TranslationHelper to translate that string, with a mode 1
 * CropResultHandler taking the result. bitmap, listOfPoints, pointIndex and recognizedText are
 * shared between capture, recognition and extraction. After a permission result, the layout is
 * captured again and written to the gallery on the IO dispatcher. A connectivity receiver is
 * registered in onStart and unregistered in onStop.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.utils.ConnectivityChangeReceiver
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import databinding.CropDetailBinding
import app.keyboard.settings.KeyboardState
import app.callbacks.CropResultHandler
import app.callbacks.saveToGallery
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.setOnSafeClickListener
import app.keyboard.settings.showCustomDialog
import app.keyboard.settings.showToast
import hindi.chat.keyboard.translation.TranslationHelper
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import model.TextPoint
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements KoinComponent so that translationHelper can be resolved with inject() from inside the
 * activity.
 */
class CropDetailActivity : AppCompatActivity(), KoinComponent {


    /**
     * Holds the most recent capture of cropLayout; each read or save overwrites it.
     */
    var bitmap: Bitmap? = null
    private val translationHelper: TranslationHelper by inject()


    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    val binding by lazy { CropDetailBinding.inflate(layoutInflater) }


    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var listOfPoints: ArrayList<TextPoint>
    /**
     * Insert position for listOfPoints. It is reset together with clear() and incremented after
     * every add, so each add lands at the end and the list keeps recognition order.
     */
    private var pointIndex = INITIAL_INDEX
    /**
     * Accumulates every word followed by one space, for example "Hello world ".
     */
    var recognizedText: StringBuilder? = null
    @JvmField
    var tinyDb: TinyDB? = null

    private lateinit var connectivityChangeReceiver: ConnectivityChangeReceiver
    var isRunning = true

    /**
     * super finishes this screen, then CameraActivity is started with CLEAR_TOP, which removes any
     * activities above an existing CameraActivity instance in the task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, CameraActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val db = TinyDB(this)
        tinyDb = db
        // The app language is applied before setContentView, so the layout is inflated after the
        // change.
        KeyboardUtils.setAppLanguage(this, db.getString("J"))
        setContentView(binding.root)

        listOfPoints = arrayListOf()
        recognizedText = StringBuilder()
        connectivityChangeReceiver = ConnectivityChangeReceiver()
        connectivityChangeReceiver = ConnectivityChangeReceiver().apply {
            // an empty connectivity callback: the receiver is left without one
        }
        // Both branches set KeyboardState.pendingBitmap into imageView 2000 ms after creation;
        // only the purchase branch hides the ad view.
        if (PhUtils.hasActivePurchase()) {
            binding.adView.visibility = View.GONE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.imageView.setImageBitmap(KeyboardState.pendingBitmap)
            }, 2000)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.imageView.setImageBitmap(KeyboardState.pendingBitmap)
            }, 2000)
        }


        binding.imagePreview.setOnClickListener {

        }
        // Closes the screen without starting CameraActivity, unlike the back button.
        binding.crossBtn.setOnSafeClickListener {
            finish()
        }
        binding.upgrade.setOnSafeClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        // Unlike upgrade, this start uses CLEAR_TOP.
        binding.subscribePurchase.setOnSafeClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        binding.btnClear.setOnSafeClickListener {

        }
        binding.btnReadText.setOnSafeClickListener {
            // Runs in lifecycleScope, so the capture is cancelled if the activity is destroyed;
            // recognition starts only after the capture returns.
            lifecycleScope.launch {
                bitmap = captureBitmap(this@CropDetailActivity, binding.cropLayout)
                extractTextFromFireBaseVision(bitmap!!)
            }

        }


    }

    /**
     * drawToBitmap throws if the layout has not been laid out yet. It renders what cropLayout
     * currently shows at its own size, on the main thread that draws the views.
     */
    private suspend fun captureBitmap(activity: CropDetailActivity, layout: ConstraintLayout): Bitmap =
        withContext(Dispatchers.Main) {
            layout.drawToBitmap()
        }

    private fun extractTextFromFireBaseVision(bitmap: Bitmap) {
        // Only the points are reset here; CropResultHandler clears recognizedText once words are found.
        listOfPoints.clear()
        pointIndex = INITIAL_INDEX
        // A new recognizer client with the default Latin options is created for each read.
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        // Rotation 0 is passed because a bitmap drawn from a view is already upright.
        val image = InputImage.fromBitmap(bitmap, 0)

        // Recognition is asynchronous; this method returns before any listener runs.
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                CropResultHandler(this@CropDetailActivity, 0)(visionText)
            }
            .addOnFailureListener {

            }

    }

    /**
     * Walks blocks, then lines, then elements (single words), recording each word's text, a point
     * and its box height.
     */
    fun extractText(visionText: Text) {
        for (block in visionText.textBlocks) {
            for (line in block.lines) {
                for (element in line.elements) {
                    val frame = element.boundingBox!!
                    // Box height in pixels; for example, top 100 and bottom 140 give 40.
                    val height = frame.bottom - frame.top

                    // Centre of the element's box, shifted 30px left and 10px down
                    val box = element.boundingBox
                    val left = box?.left?.minus(30)
                    val top = box?.top?.plus(10)
                    val right = box?.right
                    val bottom = box?.bottom
                    // Integer arithmetic. For a box with left 100, top 50, right 200, bottom 90:
                    // left becomes 70 and top becomes 60, so x = (70 + 200) / 2 = 135 and y = (60
                    // + 90) / 2 = 75.
                    val x = right?.let { left?.plus(it) }?.div(2)
                    val y = top?.let { (bottom!! + it) / 2 }

                    val coordinates = PointF(x!!.toFloat(), y!!.toFloat())
                    recognizedText?.append((element.text ?: "") + " ")

                    listOfPoints.add(
                        pointIndex, TextPoint(
                            coordinates, element.text ?: "", height
                        )
                    )
                    pointIndex++
                }
            }
        }


        // The whole joined text is stored in KeyboardState.selectedTheme before translation
        // starts.
        KeyboardState.selectedTheme = recognizedText.toString()
        Log.d("TAG17", "ft t1=>  : " + KeyboardState.selectedTheme)
        // Passes the target locale before the source locale; the mode 1 handler receives the
        // translation result.
        translationHelper.translateText(
            recognizedText.toString(),
            KeyboardState.targetLocale,
            KeyboardState.sourceLocale,
            CropResultHandler(this@CropDetailActivity, 1)
        )
    }

    /**
     * Gallery writing runs on the IO dispatcher inside the activity's lifecycleScope, so it is
     * cancelled when the activity is destroyed.
     */
    private fun saveBitmap(activity: CropDetailActivity, bitmap: Bitmap) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.saveToGallery(bitmap)
        }

    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Both branches capture and save; only the all-granted
     * branch checks for a null capture. An empty result map also counts as all granted.
     */
    private val permissionLauncherSingle = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            CoroutineScope(Dispatchers.Main).launch {
                // Running the capture in lifecycleScope's context ties it to the activity's
                // lifecycle job, although the outer CoroutineScope is not tied to it.
                withContext(lifecycleScope.coroutineContext) {
                    bitmap = captureBitmap(this@CropDetailActivity, binding.cropLayout)
                }
                val captured = bitmap
                if (captured != null) {
                    saveBitmap(this@CropDetailActivity, captured)
                } else {
                    showToast("cannot save empty image")
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(lifecycleScope.coroutineContext) {
                    bitmap = captureBitmap(this@CropDetailActivity, binding.cropLayout)
                }
                saveBitmap(this@CropDetailActivity, bitmap!!)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (permission in permissions) {
            // Only request code 103 is handled. For each permission, if a rationale should be
            // shown, nothing beyond a log happens. Otherwise a granted permission triggers a
            // capture and save, and a denied one shows the custom dialog.
            if (requestCode == 103) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    Timber.d("")
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            permission
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        CoroutineScope(Dispatchers.Main).launch {
                            withContext(lifecycleScope.coroutineContext) {
                                bitmap = captureBitmap(this@CropDetailActivity, binding.cropLayout)
                            }
                            saveBitmap(this@CropDetailActivity, bitmap!!)
                        }
                    } else {
                        showCustomDialog()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from PremiumActivity refreshes the ad view and the
        // counter.
        if (PhUtils.hasActivePurchase()) {
            binding.adView.visibility = View.GONE
            binding.adView.visibility = View.GONE
        } else {
            // The 0L fallback applies only when tinyDb is null.
            val remainingCount = tinyDb?.getLong("remaining_translation_count") ?: 0L
            // Builds the counter label from the two string resources around the count.
            binding.txRemaining.text =
                resources.getString(R.string.remaining) + " $remainingCount " + resources.getString(
                    R.string.translations
                )
            binding.adView.visibility = View.VISIBLE
        }

    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so each registration is paired with one
        // unregistration. Unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityChangeReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(connectivityChangeReceiver)
    }

    companion object {
        /**
         * Starting insert position for listOfPoints, restored before each recognition.
         */
        const val INITIAL_INDEX = 0
    }
}
