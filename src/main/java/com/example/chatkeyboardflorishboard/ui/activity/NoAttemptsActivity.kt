/*
 * Shows a screen that offers a rewarded ad once translation attempts run out. onCreate shows the
 * reward count, taken from config with a default of 2, and hands the three buttons to listener
 * objects. RewardAdCallback brings back the content view on each ad outcome; on a reward it stores
 * the new count, opens AttemptsRewardedActivity and finishes. Back press either finishes or
 * returns to MainActivity, depending on a shared translation flag.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import app.callbacks.ButtonClickListener
import tasks.ActionClickListener4
import ui.DialogActionListener
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.startActivityNoHistory

import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils

import ads.FlowState
import databinding.NoAttemptsBinding
import premium.BackPressHandler
import ads.AdCallbackBase
import ads.RewardItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.example.chatkeyboardflorishboard.R

class NoAttemptsActivity : AppCompatActivity(), BackPressHandler {
    private lateinit var tinyDB: TinyDB
    /**
     * Inflated on first access, which is setContentView in onCreate, before any callback touches
     * the views.
     */
    private val binding by lazy { NoAttemptsBinding.inflate(layoutInflater) }

    /**
     * onError and onStartShow switch to the main dispatcher through lifecycleScope, and onError
     * skips UI work unless the activity is at least STARTED.
     */
    class RewardAdCallback(private val activity: NoAttemptsActivity) : AdCallbackBase() {
        override fun onError(errorCode: FlowState) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    showAdReadyState(activity)
                    Toast.makeText(
                        activity,
                        "Failed to load ad",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        override fun onStartShow() {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                showAdReadyState(activity)
            }
        }

        /**
         * This callback runs its UI work directly, with no dispatcher switch. It overwrites
         * remaining_translation_count with the configured count rather than adding to it: for
         * example, 2 when no config value exists.
         */
        override fun onUserEarnedReward(rewardItem: RewardItem) {
            showAdReadyState(activity)
            activity.tinyDB?.apply {
                putLong(
                    "remaining_translation_count",
                    PhUtils.getConfigValue(
                        "translation_reward_count",
                        2L
                    )
                )
            }

            PhUtils.skipNextActivityInterstitial()
            activity.startActivityNoHistory(AttemptsRewardedActivity::class.java)
            activity.finish()
        }
    }

    companion object {
        /**
         * The content view is shown and the loading view is made INVISIBLE, which hides it but
         * keeps its layout space.
         */
        private fun showAdReadyState(activity: NoAttemptsActivity) {
            activity.binding.contentView.visibility = View.VISIBLE
            activity.binding.loadingView.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinyDB = TinyDB(this)
        KeyboardUtils.setAppLanguage(this, tinyDB.getString("J"))
        setContentView(binding.root)

        binding.rewardCountText.text =
            getString(
                R.string.watch_ad_and_get_attempts,
                PhUtils.getConfigValue("translation_reward_count", 2L)
            )

        binding.primaryButton.setOnClickListener(ButtonClickListener(this, 3))
        binding.secondaryButton.setOnClickListener(DialogActionListener(this, 1))
        binding.watchAdButton.setOnClickListener(ActionClickListener4(this, 3))
    }


    /**
     * Does not call super, so the default back behaviour never runs. Both branches clear
     * isTranslating; only the true branch finishes this screen, and the other starts MainActivity
     * without history.
     */
    override fun onBackPressed() {
        val selectedTheme: Int? = KeyboardState.themeId
        if (KeyboardState.isTranslating == true) {
            KeyboardState.isTranslating = false
            finish()
        } else {
            KeyboardState.isTranslating = false
            startActivityNoHistory(MainActivity::class.java)
        }
    }
}
