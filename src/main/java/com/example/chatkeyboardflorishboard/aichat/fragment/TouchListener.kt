/*
 * Stops the scrolling parent from intercepting touches while the input field has focus, so the
 * field can scroll its own text.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import databinding.FragmentAiDetailBinding

import android.view.MotionEvent
import android.view.View

class TouchListener(private val binding: FragmentAiDetailBinding) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (binding.inputText.hasFocus()) {
            v!!.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_SCROLL hands control back to the parent and is consumed; every other event
            // returns false so the view handles it normally.
            val action = event!!.action and MotionEvent.ACTION_MASK
            if (action == MotionEvent.ACTION_SCROLL) {
                v.parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return false
    }
}
