/*
 * One object serves many callback interfaces from different libraries, with two untyped fields
 * whose meaning depends on which method is called. Each override casts first and second to the
 * types that method expects. It then either forwards them to a static library helper or acts
 * directly. The direct actions are finishing a messaging intent, turning window insets into a top
 * margin, queuing a camera setup task, fanning a value out to two handlers, or removing a pending
 * request key. The caller must build the instance with fields that match the method that will be
 * invoked, and kind is read only by invoke.
 */
package integrations

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.yandex.mobile.ads.impl.d10
import com.yandex.mobile.ads.impl.ed
import com.yandex.mobile.ads.impl.j5_2
import com.yandex.mobile.ads.impl.ky
import com.yandex.mobile.ads.impl.m5_2
import com.yandex.mobile.ads.impl.nr0
import com.yandex.mobile.ads.impl.tn0
import com.yandex.mobile.ads.impl.zy

import deferred.DeferredValue
import deferred.ValueProvider
import futures.FutureCallbacks
import insets.InsetsCompat
import insets.InsetsListener
import messaging.MessagingIntentService
import messaging.RequestTracker
import ui.BaseActivity

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.J9_2
import io.appmetrica.analytics.impl.We

import java.util.concurrent.Executor

class ActionCallback(@JvmField val kind : Int, @JvmField val first: Any?, @JvmField val second: Any?
) : FutureCallbacks.FutureResolver, InsetsListener, OnCompleteListener<Any>, Continuation<Any, Task<Any>>,
    j5_2.a_2, nr0.a_2, ActivationBarrierCallback, DeferredValue.Handler

{
    override fun invoke(module: Any?) {
        // The first field is cast before kind is checked, so every kind needs a first value of
        // this type or null.
        val view = first as ed.a_2?
        when (kind) {
          //Yandex
            5 -> {
                zy.U(view, second as ky?, module as ed?)
            }
            6 -> {
                zy.T(view, second as d10?, module as ed?)
            }

            else -> {
                // Any kind other than 5 and 6 treats second as an Exception and forwards it with
                // the view and the argument.
                zy.n(view, second as Exception?, module as ed?)
            }
        }
    }

    override fun a() {
        m5_2.d(first as m5_2?, second as tn0?)
    }

    override fun onComplete(result: Task<Any>) {
        val task = first as MessagingIntentService
        val callback = second as Intent?
        task.finishIntent(callback)
    }

    override fun onApplyInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val document = first as View
        val listener: AppCompatActivity = second as BaseActivity
        val document1 = insets.impl;
        // Reads the insets for the type mask passed here, and only their top edge is used below.
        val documentInsets = document1.getInsets(135);
        val viewLayoutParams = document.layoutParams as ViewGroup.MarginLayoutParams
        // The new top margin is the dimension resource in pixels plus the inset top. For example,
        // a 16 px dimension and a 24 px inset top give a 40 px margin.
        viewLayoutParams.topMargin = listener.getResources()
            .getDimensionPixelSize(2131166924) + documentInsets.top;
        // Assigning layoutParams back makes the view apply the changed margin.
        document.layoutParams = viewLayoutParams;
        return InsetsCompat.CONSUMED;
    }

    //APPMETRICA
    override fun onWaitFinished() {
        We.a(first as We?, second as J9_2?)
    }

    override fun attachCompleter(completer: FutureCallbacks.FutureCompleter): Any {
        val setup = first as CameraSetup
        val context = second as CameraActivity
        val executor: Executor = setup.executor
        // The request time is read on the calling thread before the task is queued, so it marks
        // when setup was asked for, not when it starts.
        val requestTime = SystemClock.elapsedRealtime()
        executor.execute(CameraSetupTask(setup, context, executor, completer, requestTime))
        return "CameraX initInternal"
    }

    override fun handle(driverBehavior: ValueProvider) {
        val statementCompleter = first as DeferredValue.Handler
        val keyForNullValues = second as DeferredValue.Handler
        // Both handlers receive the same provider, first and then second, in that order.
        statementCompleter.handle(driverBehavior)
        keyForNullValues.handle(driverBehavior)
    }

    override fun then(task: Task<Any>): Task<Any> {
        val tracker = first as RequestTracker
        val key = second as String?
        synchronized(tracker) {
            tracker.pendingRequests.remove(key)
            // The incoming task is passed through unchanged, so this continuation only clears the
            // key and keeps the original result.
            return task
        }
    }
}
