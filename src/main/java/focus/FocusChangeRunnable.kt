package focus

import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.setupkeyboard.SetupKeyboardActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity

/** Run after SetupKeyboardActivity regains focus (the input-method picker closed): once this keyboard is the default, setup is done. */
class FocusChangeRunnable(private val hasFocus: Boolean, private val activity: SetupKeyboardActivity) : Runnable {
    override fun run() {
        if (hasFocus && KeyboardUtils.isKeyboardDefault(activity)) startActivityInNewTask(activity, MainActivity::class.java, true)
    }
}
