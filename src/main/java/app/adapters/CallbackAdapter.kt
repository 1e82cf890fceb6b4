package app.adapters

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.o0_2
import androidx.preference.Preference
import analytics.SynchronizedHolder
import asyncfutures.AsyncTransform
import asyncfutures.FuturePropagation
import callbacks.FutureBridge
import capture.ImageCaptureHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import common.Preconditions
import futures.PendingResult
import handlers.SuccessHandler
import inject.BundleCallback
import integrations.CaptureOperation
import integrations.ImageCaptureException
import integrations.Logger
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.r_2
import java.io.IOException
import messaging.RegistrationClient
import navbar.BottomBar
import navigation.ActivityRoutes
import navigation.DestinationGraph
import navigation.NavigationOptions
import navigation.RouteController
import navigationui.DestinationMatcher
import okhttp3.Call
import okhttp3.EventListener
import processing.ProcessingSession
import processing.SurfaceRequestProcessor
import render.base.ViewUtils
import transforms.Transform

/**
 * Kind only selects a branch in apply and then; every other method casts target to the type its
 * own interface needs.
 */
class CallbackAdapter(val target: Any?, val kind: Int) : Continuation<Any?, Any?>,
        OnSuccessListener<Any?>, U_2.a_2, FutureBridge.Source, AsyncTransform, FunctionWithThrowable<Any?, Any?>,
        BottomBar.SelectionListener, EventListener.Factory, Preference.c_2, Transform, BundleCallback {

    override fun onItemSelected(item: MenuItem): Boolean {
        val controller = target as RouteController
        val current = controller.currentDestination()!!
        val graph = current.parent!!
        // The animation resources differ depending on whether the item's destination is an
        // activity destination.
        val isActivity = graph.findNode(item.itemId, true) is ActivityRoutes.ActivityDestination
        val enterAnim = if (isActivity) 2130772016 else 2130837538
        val exitAnim = if (isActivity) 2130772017 else 2130837539
        val popEnterAnim = if (isActivity) 2130772018 else 2130837540
        val popExitAnim = if (isActivity) 2130772019 else 2130837541
        val popUpTo: Int
        val shouldRestoreState: Boolean
        // When neither bit of 0x30000 is set in the item order, navigation pops up to the graph's
        // start destination and restores state; for example, order 0x10000 gives popUpTo -1 and no
        // restore.
        if ((item.order and 0x30000) == 0) {
            popUpTo = DestinationGraph.Companion.findStartDestination(controller.graph()).id
            shouldRestoreState = true
        } else {
            popUpTo = -1
            shouldRestoreState = false
        }
        val options = NavigationOptions(true, true, popUpTo, false, shouldRestoreState, enterAnim, exitAnim, popEnterAnim, popExitAnim)
        try {
            controller.navigate(item.itemId, options)

            // Success requires the current destination after navigating to match the item id; a
            // mismatch, or an IllegalArgumentException from navigate, returns false.
            val destination = controller.currentDestination()
            if (destination != null &&
                DestinationMatcher.matches(
                    destination,
                    item.itemId)) {
                return true
            }
        } catch (e: IllegalArgumentException) {
        }
        return false
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            5 -> return r_2.b(target as r_2, o as LocationManager)
            else -> {
                val p = target as ProcessingSession
                val paramVoid = o as Void?

                val cameraDetails = p.cameraDetails

                // Only SESSION_INITIALIZED passes; any other state fails the check before anything
                // is changed.
                val isSessionInitialized = p.state == ProcessingSession.State.SESSION_INITIALIZED
                Preconditions.checkArgument("Invalid state state:" + p.state, isSessionInitialized)

                val deferrableSurfaces: List<I_2> = p.processorConfig.b()
                val sessionSurfaceList = ArrayList<o0_2>()
                // Every surface must be an o0_2; the first surface of another kind fails the check
                // before the request processor is built.
                for (deferrableSurface in deferrableSurfaces) {
                    Preconditions.checkArgument(
                            "Surface must be SessionProcessorSurface",
                            deferrableSurface is o0_2)
                    sessionSurfaceList.add(deferrableSurface as o0_2)
                }

                p.requestProcessor = SurfaceRequestProcessor(cameraDetails, sessionSurfaceList)

                Logger.debug(
                        "ProcessingCaptureSession",
                        "== onCaptureSessinStarted (id = " + p.sessionId + ")")
                p.sessionProcessor.f()
                p.state = ProcessingSession.State.ON_CAPTURE_SESSION_STARTED

                val sessionConfig = p.sessionConfig
                // The session config is applied before pending capture requests are issued.
                if (sessionConfig != null) {
                    p.applySessionConfig(sessionConfig)
                }
                if (p.pendingCaptureConfigs != null) {
                    p.issueCaptureRequests(p.pendingCaptureConfigs!!)
                    // Cleared after issuing, so the same pending requests are not sent twice.
                    p.pendingCaptureConfigs = null
                }
                return null
            }
        }
    }

    override fun applyAsync(o: Any?): PendingResult<*> {
        val operation = target as CaptureOperation
        val ignored: Void? = o as Void?
        return operation.resultFuture
    }

    override fun b(reader: U_2) {
        val listener = target as ImageCaptureHandler
        try {
            val image = reader.a()
            // A null image and an IllegalStateException are reported with the same message; only
            // the latter carries a cause.
            if (image != null) {
                listener.onImageCaptured(image)
                return
            }
            val exception = ImageCaptureException("Failed to acquire latest image", null)
            listener.onCaptureFailed(exception)
        } catch (e: IllegalStateException) {
            val exception = ImageCaptureException("Failed to acquire latest image", e)
            listener.onCaptureFailed(exception)
        }

    }

    override fun restoreState(bundle: Bundle) {
        (target as SynchronizedHolder).delegate.accept(bundle)
    }

    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun d(preference: Preference): Boolean {
        val context = target as Context
        com.zipoapps.premiumhelper.d_2.a_2.a().C
        com.zipoapps.premiumhelper.ui.settings.c_2.a(context)
        return true
    }

    override fun cancelPropagating(callback: FutureBridge.CallbackTarget): Any {
        val inputFuture = target as PendingResult<*>
        FuturePropagation.propagate(false, inputFuture, callback, ViewUtils.directExecutor())
        return "nonCancellationPropagating[${inputFuture}]"
    }

    override fun onSuccess(o: Any?) {
        (target as SuccessHandler).invoke(o)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            0  -> {
                val source = target as TaskCompletionSource<Any?>
                // Kind 0 copies the task outcome; a task that failed without an exception leaves
                // the source unset.
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else if (task.exception != null) {
                    source.setException(task.exception!!)
                }
                return null
            }
            else -> {
                val client = target as RegistrationClient
                // getResult rethrows an IOException failure as is; other failures arrive wrapped
                // by the Tasks API.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Keys are checked in order registration_id, unregistered, error, and the first
                // non-null one decides the outcome.
                val token = bundle.getString("registration_id")

                if (token != null) {
                    return token
                }
                val unregistered = bundle.getString("unregistered")

                if (unregistered != null) {
                    return unregistered
                }
                val error = bundle.getString("error")

                val RATE_LIMITED = "RST"
                // An error value of "RST" becomes INSTANCE_ID_RESET; any other error text is
                // thrown as its own message.
                if (RATE_LIMITED == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }

                if (error != null) {
                    throw IOException(error)
                }
                // A bundle with none of the keys is logged with a stack trace and then handled
                // like a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }
}
