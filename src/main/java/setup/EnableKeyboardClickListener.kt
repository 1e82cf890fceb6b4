package setup

import android.view.View
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.setupkeyboard.EnableKeyboardFragment
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity

/** EnableKeyboardFragment's clicks: kind 0 skips to home, kind 1 asks the activity to open the system's screens. */
class EnableKeyboardClickListener(private val fragment: EnableKeyboardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) startActivityInNewTask(fragment.requireActivity(), MainActivity::class.java, true)
        else fragment.viewModel.launchSetupScreen?.value = true
    }
}
