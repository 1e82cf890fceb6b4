/*
 * Implements several callback interfaces with one object, each method casting target to the type
 * that callback needs and forwarding to it. Only f reads kind. With kind 0, f posts a CameraTask
 * of kind 0 carrying the completer on c2c.d; with any other kind, it registers e1.a_2 on an O_2
 * through K. Each branch returns a fixed string. apply is the step that CameraTask kind 3 builds
 * with kind 1.
 */
package callbacks

import E.g_2
import Q9.O_2
import android.app.usage.UsageStatsManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.G2_2
import io.appmetrica.analytics.impl.i2_2
import java.util.concurrent.ScheduledFuture

// Shared callback object; [kind] selects the behaviour where one entry point serves several callers.
class DelegatingCallback(val target: Any, val kind: Int) : Z.b_2.c_2, K.a_2, OnCompleteListener<Any?>, r9.a_2, SuccessContinuation<Any?, Any?>, FunctionWithThrowable<Any?, Any?> {
    override fun apply_2(input: Any?): Any? {
        return G2_2.b(target as i2_2, input as UsageStatsManager)
    }

    override fun apply(input: Any?): p4.a_2 {
        val observer = target as androidx.camera.view.a_2
        // The input is ignored; the result is whatever observer.d.g() returns.
        val void = input as Void?
        return observer.d.g()
    }

    override fun f(completer: Z.b_2.a_2): Any {
        when (kind) {
            0 -> {
                val c2c = target as g_2
                // The completer is not finished here but later, by CameraTask kind 0 running on
                // c2c.d.
                c2c.d.execute(CameraTask(0, c2c, completer))
                return "clearCaptureRequestOptions"
            }
            else -> {
                val deferred = target as O_2
                deferred.K(e1.a_2(completer, deferred))
                return "Deferred.asListenableFuture"
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun get(): Any {
        return target as Z6.f_2
    }

    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult(target as com.google.firebase.remoteconfig.internal.c_2.a_2)
    }
}
