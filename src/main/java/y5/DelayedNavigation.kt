package y5

import com.example.chatkeyboardflorishboard.ui.activity.AttemptsRewardedActivity

/** AttemptsRewardedActivity's delayed step (kind 0 with a reward pending, 1 otherwise): it moves on as its back press does. */
class DelayedNavigation(private val activity: AttemptsRewardedActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0 || kind == 1) activity.onBackPressed()
    }
}
