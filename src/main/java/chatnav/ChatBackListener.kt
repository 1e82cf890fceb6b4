package chatnav

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity

/**
 * ChatHostActivity adds this as its NavController's destination listener. The class is missing from
 * the first commit and no other file says what it did on a destination change, so it does nothing.
 */
class ChatBackListener(val activity: ChatHostActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    }
}
