/*
 * Shows a lazily inflated screen after applying the language stored under key "J", hands the next
 * and cross buttons to click-listener objects built with this activity and the fixed codes 2 and
 * 0, and then calls PhUtils.onHappyMoment.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivatedKeyboardBinding
import app.callbacks.ActivityClickListener
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import aichat.task.MultiClickListener
import app.keyboard.settings.KeyboardUtils

class ActivatedKeyboardActivity : AppCompatActivity() {
    /**
     * Inflation happens on first access, which is setContentView in onCreate, so the language has
     * already been applied by then.
     */
    private val binding: ActivatedKeyboardBinding by lazy { ActivatedKeyboardBinding.inflate(layoutInflater) }
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val db=TinyDB(this)
        KeyboardUtils.setAppLanguage(this,db.getString("J"))
        setContentView(binding.root)
        binding.next.setOnClickListener(MultiClickListener(this, 2))
        binding.cross.setOnClickListener(ActivityClickListener(this, 0))

        PhUtils.onHappyMoment(this)
    }
}
