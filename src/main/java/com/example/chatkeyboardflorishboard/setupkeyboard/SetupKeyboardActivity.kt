/*
 * Guides the user through turning this keyboard on and making it the default. onCreate sets up the
 * layout, the navigation host and the input-method service, then watches the view model's launch
 * signal. When the signal is true, it opens the system input-method settings if the keyboard is
 * off, or the input-method picker if it is on. Each return to the foreground moves an enabled
 * keyboard's setup on to the switch-keyboard screen, and Back returns to the main screen in a new
 * task.
 */
package com.example.chatkeyboardflorishboard.setupkeyboard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.chat.translator.keyboard.translate.language.R
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.startActivityInNewTask
import com.google.android.gms.internal.mlkit_language_id_common.l5_2
import databinding.ActivitySetupKeyboardBinding
import focus.FocusChangeRunnable
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.TimeUtil
import setup.SetupViewModel

class SetupKeyboardActivity : AppCompatActivity() {

    companion object {
        /**
         * Passed to changeKeyboard, which never reads its index.
         */
        const val DEFAULT_INDEX = 0
    }

    private val binding: ActivitySetupKeyboardBinding by lazy { ActivitySetupKeyboardBinding.inflate(layoutInflater) }
    lateinit var navController: NavController
    lateinit var inputMethodManager: InputMethodManager
    lateinit var tinyDB: TinyDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        tinyDB = TinyDB(this)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Fetched through ViewModelProvider with this activity as owner, so the same view model
        // instance outlives configuration changes.
        val setupViewModel: SetupViewModel by lazy {
            ViewModelProvider(this@SetupKeyboardActivity)[SetupViewModel::class.java]
        }

        // The safe call registers no observer when launchSetupScreen is null. The two calls below
        // test enablement in opposite ways, so a true signal either opens settings or shows the
        // picker.
        setupViewModel.launchSetupScreen?.observe(this@SetupKeyboardActivity) { launchSetupScreen ->
            if (launchSetupScreen) {
                enableKeyboard()
                changeKeyboard(DEFAULT_INDEX)
            }
        }
    }

    /** Opens the system's input-method settings while this keyboard isn't enabled. */
    fun enableKeyboard() {
        if (!KeyboardUtils.isKeyboardEnabled(this)) startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
    }

    /** Once it is enabled, shows the input-method picker to make it the default. */
    fun changeKeyboard(index: Int) {
        if (KeyboardUtils.isKeyboardEnabled(this)) inputMethodManager.showInputMethodPicker()
    }

    override fun onResume() {
        super.onResume()
        l5_2.b = false
        TimeUtil.isAllowedLoadAd = true
        // Runs after coming back from the system settings too, so a keyboard enabled there lands
        // the user on the switch screen.
        if (KeyboardUtils.isKeyboardEnabled(this)) {
            navController.navigate(R.id.switchKeyboardFragment)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reopens the main screen in a fresh task before this activity closes.
        startActivityInNewTask(this@SetupKeyboardActivity, MainActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the same two flags to the same values as onResume.
        l5_2.b = false
        TimeUtil.isAllowedLoadAd = true
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hands the focus state to FocusChangeRunnable on the main thread after a 500 ms delay.
        Handler(Looper.getMainLooper()).postDelayed(FocusChangeRunnable(hasFocus, this), 500)

    }
}
