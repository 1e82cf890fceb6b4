/*
 * Builds one two-argument function object whose branch is picked by `kind`. Kind 0 is shaped as an
 * accumulator step: it takes a running count and an element, checks the element against the map in
 * `owner`, and returns the next count. Kind 1 forwards both arguments to
 * FlorisAppClass.provideTranslationApi. Any other kind handles an activity for the tracker in
 * `owner` and then may unregister the lifecycle callbacks. `owner` and both arguments are cast to
 * what the chosen branch expects, so pairing a kind with the wrong owner or arguments throws
 * ClassCastException.
 */
package app.billing.lifecycle

import Oa.a_2
import Q9.n0_2
import Q9.p_2
import Q9.s0_2
import Ra.e_2
import U9.v_2
import V9.r_2
import hindi.chat.keyboard.FlorisAppClass
import w8.c_2
import w8.g_2

import android.app.Activity
import android.app.Application

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.ProxyBillingActivity

public class SwitchedLambda(val owner: Any, val kind: Int) : (Any?, Any?) -> Any? {
    public override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                // `first` is the count carried so far and `second` is the element being visited.
                var count: Int = first as Int
                val element = second as v9.f_2.a_2
                val flowState = (this.owner as v_2).m
                val key = element.key
                // This is null when the owner's map has no entry for the key, and the identity
                // checks below then work against null.
                val originalElement = flowState.get(key)
                if (key === n0_2.a_2.b) {
                    val originalJob: n0_2? = originalElement as n0_2?
                    var currentJob: n0_2? = element as n0_2
                    // Walk up through scope coroutines until the collector's job or a non-scope job is reached
                    while (true) {
                        if (currentJob == null) {
                            break
                        }
                        // The walk stops at the expected value or at the first value that is not
                        // an r_2. Only r_2 values are stepped past, through their parent link.
                        if (currentJob === originalJob || currentJob !is r_2) break
                        val parent: p_2? = s0_2.c.get(currentJob) as p_2?
                        if (parent != null) {
                            currentJob = parent.parent
                            continue
                        }
                        currentJob = null
                    }
                    // Any other stopping point means the element is not under the expected one, so
                    // it is rejected.
                    if (currentJob !== originalJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $currentJob, expected child of $originalJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()
                        )
                    }
                    // A match adds one only when an expected value existed. Two nulls match but
                    // leave the count unchanged.
                    if (originalJob != null) count++
                } else {
                    if (element !== originalElement) {
                        // A mismatch sets the count to Int.MIN_VALUE (-2147483648). Later matches
                        // only raise it to -2147483647 and so on, so a negative result means some
                        // element differed.
                        count = (1 shl 31)
                    } else {
                        count++
                    }
                }
                return count
            }
            1 -> {
                // The owner must be the FlorisAppClass instance. The branch only forwards its
                // arguments.
                return FlorisAppClass.provideTranslationApi(
                    owner as FlorisAppClass,
                    first as e_2,
                    second as a_2
                )
            }
            else -> {
                val tracker: g_2 = owner as g_2
                val activity: Activity = first as Activity
                val callbacks: Application.ActivityLifecycleCallbacks = second as Application.ActivityLifecycleCallbacks
                // The activity is handled only when F8.f_2.c returns true for it. An
                // AppCompatActivity goes to tracker.g; any other activity goes to tracker.e and
                // logs a request to use AppCompatActivity.
                if (F8.f_2.c(activity)) {
                    if (activity is AppCompatActivity) {
                        tracker.g(activity, c_2(tracker, activity, true))
                    } else {
                        tracker.e(true, activity)
                        F8.t_2.a("Please use AppCompatActivity for " + activity::class.java.name)
                    }
                }
                // While a ProxyBillingActivity is passed, the callbacks stay registered. They are
                // unregistered from tracker.a at the first other activity.
                if (activity !is ProxyBillingActivity) {
                    tracker.a.unregisterActivityLifecycleCallbacks(callbacks)
                }
                return Unit
            }
        }
    }
}
