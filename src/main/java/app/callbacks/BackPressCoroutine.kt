package app.callbacks

import com.example.chatkeyboardflorishboard.ui.activity.SettingsActivity
import kotlinx.coroutines.CoroutineScope

/** Launched by SettingsActivity.onBackPressed on the main dispatcher: runs the default back handling. */
class BackPressCoroutine(val activity: SettingsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SettingsActivity.callSuperOnBackPressed(activity)
    }
}
