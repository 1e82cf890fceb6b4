/*
 * Implements several callback interfaces with one object, each method casting target to the type
 * that callback needs and forwarding to it. Only f reads kind. onActivityResult turns a
 * permission-result map for CropDetailActivity into launching a coroutine or calling
 * onPermissionDenied. b registers a listener on the analytics connector, trying the "clx" origin
 * and then "crash". When one succeeds, it installs a new executor service and timer on both the
 * subscriber and the connector under the connector's lock. f with kind 0 posts a RunnableTask on
 * c2c.d; other kinds call target's a.j_2.a directly.
 */
package callbacks

import C6.n0_2
import E.g_2
import Q9.H_2
import V9.o_2
import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.util.Log
import c5.N_2
import com.applovin.impl.p0_2
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity.PermissionLauncherCoroutine
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity.PermissionLauncherSingleCoroutine
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.r_2
import utils.onPermissionDenied
import x4.v_2
import x4.w_2

// Shared callback object; [kind] selects the behaviour where one entry point serves several callers.
class ForwardingCallback(val target: Any, val kind: Int) : Z.b_2.c_2, f.b_2, FunctionWithThrowable<Any?, Any?>, OnCompleteListener<Any?>, p0_2.c_2, x4.e_2, V4.a_2.a_3 {
    override fun apply_2(input: Any?): Any? {
        return r_2.a(target as r_2, input as LocationManager)
    }

    override fun onComplete(task: Task<Any?>) {
        N_2.a(target as Intent)
    }

    override fun onActivityResult(result: Any?) {
        val activity = target as CropDetailActivity
        // The map holds one Boolean per permission. A missing key gives null, and since only ==
        // true counts as granted, null counts as denied.
        val map = result as Map<*, *>
        val readExternalStorage = map[Manifest.permission.READ_EXTERNAL_STORAGE] as Boolean?
        val writeExternalStorage = map[Manifest.permission.WRITE_EXTERNAL_STORAGE] as Boolean?
        val readMedia = map[Manifest.permission.READ_MEDIA_IMAGES] as Boolean?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (readMedia == true) {
                Q9.f_2.b(H_2.a(o_2.a), null, null, PermissionLauncherSingleCoroutine(activity, null), 3)
            } else if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)) {
                onPermissionDenied(activity)
            }
        } else {
            if (readExternalStorage == true || writeExternalStorage == true) {
                Q9.f_2.b(H_2.a(o_2.a), null, null, PermissionLauncherCoroutine(activity, null), 3)
            } else if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                onPermissionDenied(activity)
            }
        }
    }

    override fun a(event: p0_2.b_2?) {
        p0_2.c(target as p0_2, event)
    }

    override fun b(event: V4.b_2) {
        val connector = target as z4.a_2
        A4.g_2.a.b("AnalyticsConnector now available.")
        val analyticsConnector = event.get() as u4.a_2
        val analyticsConnectorHandle = B4.e_2(analyticsConnector)
        // Register for Firebase Analytics.
        val subscriber = n0_2(0)
        // A null return is treated as a failed registration: the code logs that, then retries with
        // the "crash" origin using the same subscriber.
        var analyticsConnectorReceiver = analyticsConnector.e("clx", subscriber)
        if (analyticsConnectorReceiver == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            analyticsConnectorReceiver = analyticsConnector.e("crash", subscriber)
            if (analyticsConnectorReceiver != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
        }

        // A non-null receiver from either origin leads here.
        if (analyticsConnectorReceiver != null) {
            A4.g_2.a.b("Registered Firebase Analytics listener.")
            val serializedScheduledExecutorService = B4.d_2()
            val firstEventTimer = B4.c_2(analyticsConnectorHandle)
            // Holding connector's monitor means every handler already in connector.c is added to
            // the new executor service, and all four fields are set, as one step for other code
            // that also locks connector.
            synchronized(connector) {
                for (handler in connector.c) {
                    serializedScheduledExecutorService.a(handler as C4.a_2)
                }
                subscriber.c = serializedScheduledExecutorService
                subscriber.b = firstEventTimer
                connector.b = serializedScheduledExecutorService
                connector.a = firstEventTimer
            }
        } else {
            // When both origins return null, only a message is logged, and the subscriber and
            // connector fields keep their previous values.
            A4.g_2.a.d("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun c(componentContainer: w_2): Any? {
        return RemoteConfigRegistrar.a(target as v_2, componentContainer)
    }

    /**
     * Kind 0 defers work by posting to c2c.d. Every other kind calls target's a.j_2.a(completer,
     * true) right away. Each branch returns its own fixed string.
     */
    override fun f(completer: Z.b_2.a_2): Any {
        when (kind) {
            0 -> {
                val c2c = target as g_2
                c2c.d.execute(RunnableTask(0, c2c, completer))
                return "addCaptureRequestOptions"
            } else -> {
                (target as y.w_2.f_2).a.j_2.a(completer, true)
                return "TorchOn"
            }
        }
    }
}
