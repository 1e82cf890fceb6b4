/*
 * Opens a non-cancelable dialog from activity_processing_dialog as soon as the activity is
 * created, then launches PollImeSettingsCoroutine in the lifecycle scope. onCreate first checks
 * that the layout holds its text, animation and button. If one is absent, it throws a
 * NullPointerException naming the first missing view. The dialog is kept in shownDialog so
 * onDestroy can dismiss it, and the coroutine is tied to lifecycleScope, which ends with the
 * activity.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.callbacks.ButtonClickListener
import app.callbacks.PollImeSettingsCoroutine
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import databinding.EnableSwitchBinding
import app.keyboard.settings.KeyboardUtils.setAppLanguage
import hindi.chat.keyboard.R
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class EnableSwitchKeyboard : AppCompatActivity() {
    private val binding by lazy { EnableSwitchBinding.inflate(layoutInflater) }
    /**
     * Holds the dialog only once it is shown, so onDestroy dismisses nothing when onCreate threw
     * before showing it.
     */
    private var shownDialog: Dialog? = null


    @SuppressLint("ServiceCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(TinyDB(this)) {
            setAppLanguage(this@EnableSwitchKeyboard, getString("J"))
        }
        setContentView(binding.root)

        binding.apply {

            val imeManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

            val dialog = Dialog(this@EnableSwitchKeyboard)
            val view = layoutInflater.inflate(R.layout.activity_processing_dialog, null, false)

            // The dialog layout must contain its text, its animation and its button
            var missingId = R.id.dialogText
            // The checks run in order, and missingId advances only after each one passes. If
            // dialogText exists but lottieAnimation does not, the message names lottieAnimation.
            if (view.findViewById<TextView>(R.id.dialogText) != null) {
                missingId = R.id.lottieAnimation
                if (view.findViewById<LottieAnimationView>(R.id.lottieAnimation) != null) {
                    missingId = R.id.btnNoEnableSwitch
                    val btnNo = view.findViewById<MaterialButton>(R.id.btnNoEnableSwitch)
                    if (btnNo != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root throws ClassCastException here.
                        dialog.setContentView(view as ConstraintLayout)


                        btnNo.setOnClickListener {
                            dialog.dismiss()
                        }


                        val window: Window? = dialog.window
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // Sets full width and content height. The inset background set next
                        // supplies the side margins.
                        window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        // Replaces the plain transparent background set above with one inset by 60
                        // px on every side, leaving a transparent border around the dialog's
                        // content.
                        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))

                        // Back presses and outside taps do not close the dialog; only dismiss
                        // calls do.
                        dialog.setCancelable(false)
                        dialog.show()
                        // Stored so onDestroy can dismiss it, since a dialog still showing when
                        // its activity is destroyed leaks its window.
                        shownDialog = dialog

                        // A view keeps one click listener, so this replaces the dismiss lambda set
                        // above. From here on, clicks go to ButtonClickListener with the number 0.
                        btnNo.setOnClickListener(ButtonClickListener(this@EnableSwitchKeyboard, 0))

                        // Launched in lifecycleScope, so it is cancelled when the activity is
                        // destroyed.
                        lifecycleScope.launch(block = PollImeSettingsCoroutine(this@EnableSwitchKeyboard))
                        // Returning here skips the exception below, which is reached only when one
                        // of the view checks fails.
                        return
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Dismisses the dialog before super.onDestroy and drops the reference.
     */
    override fun onDestroy() {
        shownDialog?.dismiss()
        shownDialog = null
        super.onDestroy()
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}
