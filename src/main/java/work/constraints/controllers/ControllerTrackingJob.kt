/*
 * Feeds one ConstraintController's tracker into a producer channel. Each value the tracker reports
 * goes through controller.c: when that returns true, b_2.b_3 with the controller's id is sent,
 * otherwise b_2.a_2.
 */
package work.constraints.controllers

import androidx.work.o_2
import H1.a_2
import H1.b_2
import J1.i_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ControllerTrackingJob(
    private val controller: ConstraintController<Any?>,
) {

     suspend fun track(collector: ProducerScope<b_2>) {
        val tracker = controller.tracker
        val listener = object : a_2<Any?> {
            override fun a(value: Any?) {
                collector.channel.trySend(
                if (controller.c(value))
                    b_2.b_3(controller.a())
                else
                     b_2.a_2
                )
            }
        }
        // tracker.c is the lock. When the first listener is added, the code stores tracker.a() in
        // tracker.e, logs it and calls tracker.c(). Each added listener is sent tracker.e at once.
        synchronized(tracker.c) {
            if (tracker.d.add(listener)) {
                if (tracker.d.size == 1) {
                    tracker.e = tracker.a()
                    o_2.e().a(
                        i_2.a,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.e
                    )
                    tracker.c()
                }
                listener.a(tracker.e)
            }
        }
        // Suspends until the channel closes, then removes the listener and calls tracker.d() if
        // none remain.
        collector.awaitClose {
            synchronized(tracker.c) {
                if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                    tracker.d()
                }
            }
        }
    }
}
