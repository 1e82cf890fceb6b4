package setup

import android.view.View
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.setupkeyboard.SwitchKeyboardFragment
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity

/** SwitchKeyboardFragment's clicks: kind 0 skips to home, kind 1 asks the activity to open the system's screens. */
class SwitchKeyboardClickListener(private val fragment: SwitchKeyboardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) startActivityInNewTask(fragment.requireActivity(), MainActivity::class.java, true)
        else fragment.viewModel.launchSetupScreen?.value = true
    }
}
