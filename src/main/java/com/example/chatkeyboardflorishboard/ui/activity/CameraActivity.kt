/*
 * Runs a camera screen that previews, captures or picks an image, with a source and a target
 * language chosen in two spinners. onCreate binds the views and then either requests CAMERA with
 * code 101 or calls startCamera. startCamera builds the CameraController and binds the camera once
 * ProcessCameraProvider is ready. Capture goes through CameraController.takePhoto, and gallery
 * picks go through galleryLauncher to PickResultCallback. Any value emitted on cameraFlow opens
 * CropActivity. cameraHelper exists only after startCamera has run, and onResume and onBackPressed
 * both read it.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import app.keyboard.ui.DialogClickListener
import android.Manifest.permission.CAMERA
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.adapter.LanguageAdapter
import com.google.common.util.concurrent.ListenableFuture
import app.callbacks.ActionClickListener
import app.callbacks.CameraController
import app.callbacks.DefaultValueSupplier
import app.callbacks.FromLanguageListener
import app.callbacks.ToLanguageListener
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import aichat.task.ActionClickListener2
import aichat.task.MultiActionClickListener
import results.PickResultCallback
import tasks.ProviderReadyRunnable
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.LanguageUtils
import app.keyboard.settings.setOnSafeClickListener
import app.keyboard.settings.showCustomDialog
import app.keyboard.settings.startActivityNoHistory

class CameraActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    lateinit var previewCamera: PreviewView
    /**
     * Assigned only in startCamera, so onResume and onBackPressed need startCamera to have run
     * first, or they hit an uninitialized lateinit.
     */
    lateinit var cameraHelper: CameraController
    lateinit var btnCapture: ImageView
    lateinit var btnGallery: ImageView
    lateinit var btnFlashLight: ImageView
    lateinit var spinnerLanguageFrom: Spinner
    lateinit var spinnerLanguageTo: Spinner
    lateinit var picLoader: ProgressBar
    lateinit var backBtn: ImageView
    lateinit var switchLang: LinearLayout
    lateinit var leftSpinner: ConstraintLayout
    lateinit var rightSpinner: ConstraintLayout
    lateinit var cdPopUp: CardView
    lateinit var tvHolder: TextView

    lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    /**
     * Has no replay and no buffer, so a value emitted while no collector is active is dropped. The
     * collector started in onCreate opens CropActivity for every value, whether true or false.
     */
    val cameraFlow = MutableSharedFlow<Boolean>()

    var tinyDb: TinyDB? = null

    lateinit var dialog: Dialog

    /**
     * Registered during construction, before the activity starts, as registerForActivityResult
     * requires. The camera starts only when every entry in the result map is granted.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.all { it.value }) {
            startCamera()
        }
    }
    var backPressed: Boolean =false

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val db = TinyDB(this)
        tinyDb = db
        KeyboardUtils.setAppLanguage(this,db.getString("J"))
        setContentView(R.layout.activity_camera)
        dialog = Dialog(this)
        btnCapture = findViewById(R.id.btnCapture)
        btnGallery = findViewById(R.id.btnGallery)
        btnFlashLight = findViewById(R.id.btnFlashLight)
        val imageView: ImageView = findViewById(R.id.camera_icon)
        backBtn = findViewById(R.id.btnBack)
        switchLang = findViewById(R.id.imgCenter)
        leftSpinner = findViewById(R.id.leftSpinner)
        rightSpinner = findViewById(R.id.rightSpinner)
        spinnerLanguageFrom = findViewById(R.id.spinnerLanguageFrom)
        spinnerLanguageTo = findViewById(R.id.spinnerLanguageTo)
        picLoader = findViewById(R.id.picLoader)
        cdPopUp = findViewById(R.id.cdPopUp)
        tvHolder = findViewById<TextView>(R.id.textHolder).apply {
            movementMethod = ScrollingMovementMethod()
        }
        previewCamera = findViewById(R.id.previewView)
        val textView: TextView = findViewById(R.id.camera_title)

        val theme = KeyboardState.themeId
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Semi-transparent dark background for the result popup
        cdPopUp.setBackgroundColor(-1440998372)


        // Only request code 101 is examined in onRequestPermissionsResult. The code 42 used in
        // startCamera goes through the same callback but is not matched there.
        if (ContextCompat.checkSelfPermission(this, CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(CAMERA), 101)
        } else {
            Log.d("TAGx", "onCreate: fgdfgsdfgf")
            startCamera()
        }

        try {
            // If the list is null, both spinners are left without an adapter. Any exception here
            // is printed, and the rest of onCreate still runs.
            val languageList = TimeUtil.getList()
            if (languageList != null) {
                val adapter =
                    LanguageAdapter(this, languageList)
                spinnerLanguageFrom.adapter = adapter
                tinyDb?.let {
                    // A stored position of 0 counts as unset and is replaced by index 19 (index 84
                    // for "to"), so entry 0 can never be restored. For example, stored 5 selects
                    // 5, while stored 0 selects 19.
                    val position = it.getInt("from")
                    if (position == 0) {
                        spinnerLanguageFrom.setSelection(19)
                    } else {
                        spinnerLanguageFrom.setSelection(position)
                    }
                }
                spinnerLanguageFrom.onItemSelectedListener = FromLanguageListener(languageList,this)

                spinnerLanguageTo.adapter = adapter
                tinyDb?.let {
                    val position2 = it.getInt("to")
                    if (position2 == 0) {
                        spinnerLanguageTo.setSelection(84)
                    } else {
                        spinnerLanguageTo.setSelection(position2)
                    }
                }
                spinnerLanguageTo.onItemSelectedListener = ToLanguageListener(languageList,this)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        btnCapture.setOnSafeClickListener {
            CameraController.takePhoto(this, this)
        }

        btnGallery.setOnSafeClickListener {
            val i = Intent()
            i.type = "image/*"
            i.action = Intent.ACTION_GET_CONTENT
            galleryLauncher.launch(i)
        }

        lifecycleScope.launch {
            cameraFlow.collect {
                Log.d("TAG23A", "collecting")
                startActivity(Intent(this@CameraActivity, CropActivity::class.java))
            }
        }

        // Registered inside onCreate, which is still before the activity starts. The gallery click
        // handler reads galleryLauncher only when tapped, which is after this assignment.
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickResultCallback(this))


        btnFlashLight.setOnClickListener(ActionClickListener2(this, 3))


        switchLang.setOnClickListener(ActionClickListener(this, 1))
        backBtn.setOnSafeClickListener {
            onBackPressed()
        }
        leftSpinner.setOnClickListener(DialogClickListener(this, 3))
        rightSpinner.setOnClickListener(MultiActionClickListener(this, 4))

    }

    /**
     * Each call builds a new CameraController. Then it re-checks only the first entry of
     * CameraController.REQUIRED_PERMISSIONS. If that entry is missing, it requests the permissions
     * with code 42 and returns without binding.
     */
    fun startCamera() {
        cameraHelper = CameraController(
            this,
            this,
            previewCamera,
            this,
            cdPopUp,
            tvHolder
        )

        val requiredPermissions = CameraController.REQUIRED_PERMISSIONS
        // Only index 0 is checked, so any other required permission is not verified here.
        val permissionsNotGranted = ContextCompat.checkSelfPermission(this, requiredPermissions[0])
        if (permissionsNotGranted != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                requiredPermissions,
                42
            )
            Log.d("TAG5", "start: all permissions not granted!")
            return
        } else {
            Log.d("TAG5", "start: all permissions granted!")
            try {
                ProcessCameraProvider.getInstance(this)
                val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(this)
                // Using the main executor makes ProviderReadyRunnable run on the main thread once
                // the provider future completes, which is where CameraX binding is expected.
                // Exceptions thrown while getting the provider are swallowed.
                cameraProviderFuture.addListener(
                    ProviderReadyRunnable(2, cameraHelper, cameraProviderFuture),
                    ContextCompat.getMainExecutor(this)
                )
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the loader on every return to this screen, for example after CropActivity closes.
        picLoader.visibility=View.GONE
        val theme = KeyboardState.themeId


        // The flash is toggled on every resume, but only for premium users.
        // DefaultValueSupplier(0) is passed for the no-camera case.
        if (KeyboardState.isPremium){
            cameraHelper.toggleFlash(btnFlashLight, true, onNoCamera = DefaultValueSupplier(0))
        }
    }
    /**
     * Unbinds every camera use case and shuts down the camera executor before navigating away. The
     * promptText "yes" is set by DeeplinkSplashActivity when it opens this screen, so in that case
     * the flag is cleared and MainActivity opens with no history.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        cameraHelper.cameraProvider?.unbindAll()
        // After shutdown, the executor rejects new tasks for this CameraController instance.
        cameraHelper.cameraExecutor.shutdown()
        backPressed = true
        if ("yes" == KeyboardState.promptText) {
            KeyboardState.promptText = ""
            this.startActivityNoHistory(MainActivity::class.java)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * For request 101, the camera starts only when no rationale is due. Example: if granted,
     * rationale is false and the permission is granted, so startCamera runs. If denied with "don't
     * ask again", rationale is false and the permission is not granted, so the custom dialog
     * shows. If denied once, rationale is true and nothing happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        for (permission in permissions) {
            if (requestCode == 101) {

                // Check if permission denied permanently or not
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission!!)) {
                    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        startCamera()
                    } else {
                        Log.d("TAG734", "no permission: ")
                        this.showCustomDialog()

                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val language=LanguageUtils.DEFAULT_INDEX
    }
}
