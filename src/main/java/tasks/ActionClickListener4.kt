package tasks

import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.NoAttemptsActivity
import hindi.chat.keyboard.util.PhUtils

/** Click listener picked by kind; kind 3 is NoAttemptsActivity's watch-ad button: it asks for a rewarded ad, whose outcome NoAttemptsActivity.RewardAdCallback handles. */
class ActionClickListener4(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 3) {
            val activity = target as NoAttemptsActivity
            PhUtils.showRewardedAd(activity, NoAttemptsActivity.RewardAdCallback(activity))
        }
    }
}
