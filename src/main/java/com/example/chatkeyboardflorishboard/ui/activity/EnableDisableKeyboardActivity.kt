/*
 * Shows whether this app's keyboard is enabled. updateKeyboardStatus asks
 * KeyboardUtils.isKeyboardEnabled and switches the check icon, status icon, status text and its
 * colour between a disabled look and an enabled look. The check runs in onResume and again
 * whenever the window regains focus, so the screen follows a change to the enabled state while it
 * stays open. onCreate applies the stored language before inflating the lazy binding and wires the
 * back and enable buttons to numbered click listeners.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.ActionClickListener
import databinding.EnableDisableBinding
import app.keyboard.settings.KeyboardUtils.isKeyboardEnabled
import app.keyboard.settings.KeyboardUtils.setAppLanguage
import hindi.chat.keyboard.R
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import aichat.task.ActionClickListener3

@Suppress("DEPRECATION")
class EnableDisableKeyboardActivity : AppCompatActivity() {
    private val binding by lazy { EnableDisableBinding.inflate(layoutInflater) }



    /**
     * Any exception thrown while reading the state or setting the views is swallowed, which leaves
     * the views as they were.
     */
    private fun updateKeyboardStatus() {
        try {
            binding?.let { binding ->
                val enableDisableCheckIcon = binding.enableDisableCheckIcon
                val enableDisableStatusIcon = binding.enableDisableStatusIcon
                val activeStatusText = binding.activeStatusText

                // The if expression sets the status icon, text and colour as side effects and
                // yields the check icon's drawable, so the check icon is updated last in either
                // branch.
                enableDisableCheckIcon.setImageResource(
                    if (!isKeyboardEnabled(this)) {
                        enableDisableStatusIcon.setImageResource(R.drawable.strategy_binding_5x)
                        activeStatusText.text = resources.getString(R.string.disabled)
                        activeStatusText.setTextColor(
                            resources.getColor(
                                R.color.recommended_app,
                                null
                            )
                        )
                        R.drawable.category_name_4x
                    } else {
                        enableDisableStatusIcon.setImageResource(R.drawable.download_button_5x)
                        activeStatusText.text = resources.getString(R.string.enabled)
                        activeStatusText.setTextColor(resources.getColor(R.color.white, null))
                        R.drawable.background_update_dialog_7x
                    }
                )
            }
        } catch (_: Exception) { }
    }



    @SuppressLint("ServiceCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        with(TinyDB(this)) {
            setAppLanguage(this@EnableDisableKeyboardActivity, getString("J"))
        }
        setContentView(binding.root)


        val imeManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager



        binding?.apply {

            backButton.setOnClickListener(ActionClickListener(this@EnableDisableKeyboardActivity, 2))

            enableButton.setOnClickListener(ActionClickListener3(this@EnableDisableKeyboardActivity, 1))


        }
    }

    /**
     * Focus can come back without a resume, for example when a system dialog over this screen
     * closes, so the status is also refreshed here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.d("TAGJNB", "onWindowFocusChanged: $hasFocus")
        if (hasFocus) {
            updateKeyboardStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        updateKeyboardStatus()
    }

    companion object {
        private const val INITIAL_VALUE = 0

        /** The back button's click (app.callbacks.ActionClickListener kind 2). */
        @JvmStatic
        fun refreshState(activity: EnableDisableKeyboardActivity) = activity.onBackPressed()
    }

}
