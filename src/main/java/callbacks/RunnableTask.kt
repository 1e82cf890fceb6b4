package callbacks

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.ui.activity.IntroLanguageActivity
import com.example.chatkeyboardflorishboard.ui.activity.LocalizationActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.util.PhUtils
import java.util.Locale

// Runnable whose work is selected by [kind]; [target] and [argument] are the values it acts on.
class RunnableTask(val kind: Int, val target: Any, val argument: Any) : Runnable {
    /**
     * kind selects the branch, and target and argument must have the types that branch casts to.
     * Any kind not listed does nothing.
     */
    override fun run() {
        when(kind) {
            7 -> {
                val activity: LocalizationActivity = target as LocalizationActivity
                // The current configuration is copied so the live one is not changed before
                // updateConfiguration applies the new locale.
                val configuration = Configuration(activity.resources.configuration)
                // argument is the picked code, language and region ("de_DE", "ar_001").
                configuration.setLocale(Locale.forLanguageTag((argument as String).replace('_', '-')))
                activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
                if (PhUtils.isIntroComplete()) {
                    val intent: Intent = Intent(activity, MainActivity::class.java).apply {
                        // SINGLE_TOP reuses MainActivity when it is already on top instead of
                        // stacking a second copy.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    activity.startActivity(intent)
                } else {
                    startActivityInNewTask(activity, IntroLanguageActivity::class.java)
                }
                // The loading view is hidden only after navigation has been started.
                activity.binding.loadingView.visibility = View.GONE
            }

            24 -> {
                (target as Context).showToast(argument as String)
            }
        }
    }
}
