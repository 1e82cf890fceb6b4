package com.example.chatkeyboardflorishboard.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.keyboard.settings.setOnSafeClickListener
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.R

/**
 * The get-started screen, started from the app language screen while the accessibility service is
 * off: its one button goes on to the intro's themes step, as that screen does when the service is on.
 */
open class GetStartActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.get_start)
        findViewById<View>(R.id.get_start_button).setOnSafeClickListener {
            startActivityInNewTask(this, IntroThemesActivity::class.java, isFinish = true)
        }
    }
}
