package app.adapters

import android.view.MenuItem
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.R
import com.google.android.material.navigation.NavigationBarView

/**
 * Kind 6 is the bottom-navigation listener that ChatHostActivity sets first: it navigates to the
 * item's destination. (The first commit merged library callbacks of other kinds into this class;
 * no file of the app constructs those.)
 */
class CallbackAdapter(val target: Any?, val kind: Int) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val controller = target as NavController
        val current = controller.currentDestination!!
        val graph = current.parent!!
        // The animation resources differ depending on whether the item's destination is an
        // activity destination.
        val isActivity = graph.findNode(item.itemId) is ActivityNavigator.Destination
        val enterAnim = if (isActivity) R.anim.nav_default_enter_anim else R.animator.nav_default_enter_anim
        val exitAnim = if (isActivity) R.anim.nav_default_exit_anim else R.animator.nav_default_exit_anim
        val popEnterAnim = if (isActivity) R.anim.nav_default_pop_enter_anim else R.animator.nav_default_pop_enter_anim
        val popExitAnim = if (isActivity) R.anim.nav_default_pop_exit_anim else R.animator.nav_default_pop_exit_anim
        val popUpTo: Int
        // When neither bit of 0x30000 is set in the item order, navigation pops up to the graph's
        // start destination; for example, order 0x10000 gives popUpTo -1.
        if ((item.order and 0x30000) == 0) {
            popUpTo = controller.graph.startDestination
        } else {
            popUpTo = -1
        }
        val options = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(popUpTo, false)
            .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build()
        try {
            controller.navigate(item.itemId, null, options)

            // Success requires the current destination (or one of its parents) after navigating to
            // match the item id; a mismatch, or an IllegalArgumentException from navigate, returns false.
            var destination: NavDestination? = controller.currentDestination
            while (destination != null && destination.id != item.itemId) destination = destination.parent
            if (destination != null) {
                return true
            }
        } catch (e: IllegalArgumentException) {
        }
        return false
    }
}
