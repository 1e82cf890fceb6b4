package crashlytics

import android.view.MenuItem
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.google.android.material.navigation.NavigationBarView
import com.example.chatkeyboardflorishboard.R

/**
 * ChatHostActivity's bottom-navigation listener. (The first commit merged other library callbacks
 * into this class; the app constructs it only for this one.)
 */
class ListenerAdapter(@JvmField val target: Any?) :
    NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val scope = target as ChatHostActivity
        val itemId = menuItem.itemId
        // Every item returns true, even unmatched ones. Visibility 0 is View.VISIBLE. The second
        // item navigates to the destination with the same ID.
        if (itemId == R.id.aiPromptFragment) {
            scope.binding.menuPanel.visibility = 0
        } else if (itemId == R.id.aiChatFragment) {
            scope.navController.navigate(R.id.aiChatFragment, null)
        }
        return true
    }
}
