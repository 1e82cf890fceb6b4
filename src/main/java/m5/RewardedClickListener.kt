package m5

import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.AttemptsRewardedActivity

/** Click listener picked by kind; kind 9 is AttemptsRewardedActivity's close button, which leaves as the back press does. */
class RewardedClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 9) (target as AttemptsRewardedActivity).onBackPressed()
    }
}
