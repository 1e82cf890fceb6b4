package runnables

import com.example.chatkeyboardflorishboard.ui.activity.MainActivity

/** Runnable whose kind picks the branch; target must be the type that branch casts to. */
class ActivityRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Posted by MainActivity.onCreate: the keyboard status once the first frame is queued.
            2 -> (target as MainActivity).updateStatus()
        }
    }
}
