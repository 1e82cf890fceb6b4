/*
 * Screen that applies the saved language, shows its layout and opens the system keyboard picker
 * when its button is tapped. A coroutine tied to the activity lifecycle passes this activity to
 * KeyboardState.setConstants.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import databinding.SwitchBinding
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import kotlinx.coroutines.launch
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils

class SwitchActivity : AppCompatActivity() {
    private val binding: Lazy<SwitchBinding> =
        lazy { SwitchBinding.inflate(layoutInflater) }

    lateinit var mImm: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The language is set before setContentView, so strings inflated from the layout use it.
        KeyboardUtils.setAppLanguage(this, TinyDB(this).getString("J"))

        setContentView(binding.value.root)
        val switchBinding = binding.value

        mImm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        switchBinding.switchButton.setOnClickListener {
            // Shows the platform dialog for choosing the active input method.
            mImm.showInputMethodPicker()
        }



        lifecycleScope.launch {
            KeyboardState.setConstants(this@SwitchActivity)
            KeyboardState.currentVersion.let {
            }

            KeyboardState.currentVersion.let {
            }
        }


    }

}
