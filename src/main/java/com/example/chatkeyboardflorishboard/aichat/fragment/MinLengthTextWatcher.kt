/*
 * Enforces a 50-character minimum on the input field, and is attached only for Paraphrasing. After
 * every edit it counts the characters in the field. Below 50 it shows a counter, sets a red border
 * of width 1 on the card and disables the action; at 50 or more it reverses all three.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import databinding.FragmentAiDetailBinding

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import hindi.chat.keyboard.R

class MinLengthTextWatcher(private val binding: FragmentAiDetailBinding,private val fragment:AiDetailFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not needed
    }

    override fun afterTextChanged(s: Editable?) {
        val currentLength = binding.inputText.text.length
        // Example: 12 characters show 12/50 (minimum characters) and the action stays disabled;
        // typing the 50th character enables it.
        if (currentLength < 50) {


            binding.charCountText.text = "${binding.inputText.text.length}/50 (minimum characters)"
            binding.charCountText.visibility = View.VISIBLE
            binding.inputCard.strokeWidth = 1
            binding.inputCard.strokeColor = fragment.resources.getColor(R.color.red, null)
            binding.actionText.isEnabled = false
        } else {


            binding.charCountText.visibility = View.GONE
            binding.actionText.isEnabled = true
            binding.inputCard.strokeWidth = 0

            binding.inputCard.strokeColor = fragment.resources.getColor(R.color.white,null)
        }
    }
}
