package callbacks

import androidx.drawerlayout.widget.DrawerLayout

/** MainActivity's drawer listener: nothing is done when the drawer moves, opens or closes. */
class DrawerStateListener : DrawerLayout.SimpleDrawerListener()
