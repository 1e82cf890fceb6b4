package aichat.task

import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity

/** Click listener picked by kind; kind 4 is SettingsActivity's more-apps row (the store's search for the developer's apps). */
class ViewActionListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            4 -> {
                val activity = target as SettingsActivity
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getString(activity.applicationInfo.labelRes))))
                } catch (e: Exception) {
                    // no store app: nothing to open
                }
            }
        }
    }
}
