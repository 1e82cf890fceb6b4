/*
 * Implements many single-method callback interfaces in one class; each method casts the shared
 * target to the type it needs and acts on it. Only attachCallback consults kind. Every other
 * method assumes its own target type and fails with ClassCastException when it runs against
 * another one. An instance is therefore usable only through the interfaces that match its target.
 */
package wrapper.adapters

import app.splash.ScreenBindingAction
import camera.CameraRequestWaiter
import capture.ResultHolder
import components.ComponentHolder
import components.ComponentRequest
import components.ComponentResolver
import display.DisplayUtils
import events.ResultProducer
import focus.FocusController
import futures.CallbackSource
import holders.SynchronizedHolder
import integrations.OrientationSource
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.b6_2
import listeners.CallbackEvent
import listeners.ListenerRegistry
import listeners.ListenerState
import results.ResultCallback
import rotation.RotatableView
import rotation.RotationRegistry
import sqlite.DatabaseConfiguration
import sqlite.DatabaseConfiguration.DatabaseConfigurationFactory
import sqlite.DatabaseConfiguration.OpenHelperConfiguration
import sqlitehelper.FrameworkSQLiteOpenHelper
import sync.LockGuard
import android.content.Context
import android.graphics.RectF
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessagingRegistrar

/**
 * Shared callback implementation working on [target]; [kind] selects what [attachCallback] does.
 */
class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
    CallbackSource.Attachable, DatabaseConfigurationFactory, Continuation<Any?, Any?>,
    OrientationSource.Listener, ComponentResolver, ActivationBarrierCallback, LockGuard.GuardedAction,
    ResultCallback, ListenerRegistry {

    /**
     * Registration happens under the holder's lock. While the delegate is still a ListenerState,
     * the listener is also queued in pending, and in every case it is passed to the delegate.
     */
    override fun register(listener: CallbackEvent) {
        val holder = target as SynchronizedHolder
        synchronized(holder) {
            if (holder.delegate is ListenerState) {
                holder.pending.add(listener)
            }
            holder.delegate.register(listener)
        }
    }

    override fun createOpenHelper(configuration: OpenHelperConfiguration): DatabaseConfiguration {
        val context = target as Context
        val name = configuration.name
        val callback = configuration.callback
        // A null or empty name fails with IllegalArgumentException before any helper is built.
        require(!(name.isNullOrEmpty())) {
            "Must set a non-null database name to a configuration that uses the no " +
                    "backup directory."
        }
        return FrameworkSQLiteOpenHelper(context, name, callback, true, true)
    }

    override fun resolveComponent(request: ComponentRequest): Any? {
        return FirebaseMessagingRegistrar.a(target as ComponentHolder, request)
    }

    override fun applyOrientation(current: OrientationSource.Orientation) {
        @Suppress("UNCHECKED_CAST")
        val views = target as Map<RotationRegistry.Key, RotatableView>
        for ((key, view) in views) {
            // The angle is the orientation minus the key's offset, negated for mirrored keys. For
            // example, orientation 90 with offset 180 gives -90, which normalizes to 270; if
            // mirrored, it becomes 90.
            var angle = current.angle() - key.offset()
            if (key.isMirrored()) {
                angle = -angle
            }
            @Suppress("UNUSED_VARIABLE")
            val rect: RectF = DisplayUtils.tempRect
            // Normalizes the angle to 0..359.
            view.applyRotation((angle % 360 + 360) % 360, -1)
        }
    }

    override fun execute(): Any? {
        return (target as ResultProducer).produce()
    }

    override fun attachCallback(callback: CallbackSource.Completer): Any? {
        // Kind 1 expects a camera request waiter and kind 4 a result holder. Any other value,
        // including 0, is treated as the auto-focus state. Each branch stores the completer on
        // target and returns a fixed string; only kind 1 includes target's own text.
        when (kind) {
            1 -> {
                val waiter = target as CameraRequestWaiter
                waiter.completer = callback
                return "WaitForRepeatingRequestStart[" + waiter + "]"
            }
            4 -> {
                val holder = target as ResultHolder
                holder.completer = callback
                return "RequestCompleteFuture"
            }
            else -> {
                val state = target as FocusController.AutoFocusState
                state.completer = callback
                return "waitFor3AResult"
            }
        }
    }

    override fun onActivityResult(value: Any?) {
        val action = target as ScreenBindingAction
        // Only this result code triggers the action.
        if (value as Int == 1347566) {
            action.invoke()
        }
    }

    override fun onWaitFinished() {
        b6_2.a(target as b6_2)
    }

    override fun then(result: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val tcs = target as TaskCompletionSource<Any?>
        // Success forwards the result, and a failure forwards its exception. A task with neither,
        // such as a cancelled one, leaves the source untouched. The try-set calls ignore a source
        // that is already complete, and the method always returns null.
        if (result.isSuccessful()) {
            tcs.trySetResult(result.getResult())
        } else if (result.getException() != null) {
            tcs.trySetException(result.getException()!!)
        }
        return null
    }
}
