/*
 * Runs one of several unrelated actions, chosen by kind, each of which casts target and argument
 * to the types that branch needs. The actions are: completing a request, processing an image
 * request and posting either the result or an H_2 failure to an executor, showing the held bitmap
 * in the crop screen, starting or cancelling a stream future as camera states arrive, passing
 * values to ad, web and image helpers, and detaching use cases from a camera before closing or
 * reconfiguring it. DelegatingCallback.f with kind 0 is one source of kind-0 tasks: it posts them
 * on c2c.d.
 */
package callbacks

import D1.q_2
import E.g_2
import F.H_2
import F.O_2
import F.T_2
import H.w_2
import H.x_2
import H.y_2
import K7.t_2
import P.s_2
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import android.widget.ImageView
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.u0_2
import androidx.camera.core.impl.z_2
import androidx.camera.view.PreviewView
import com.applovin.impl.b8_2
import com.applovin.impl.l2_2
import com.applovin.impl.r1_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity
import databinding.ActivityCropDetailBinding
import java.util.ArrayList
import java.util.concurrent.Future
import utils.BitmapHolder
import y.p_2

// Runnable whose work is selected by [kind]; [target] and [argument] are the values it acts on.
class CameraTask(val kind: Int, val target: Any, val argument: Any) : Runnable {
    /**
     * Each branch casts without checks, so a target or argument of the wrong type throws
     * ClassCastException. Branch order does not matter (6 appears before 5). Any kind other than 0
     * to 10, including negative values, falls through to the last branch.
     */
    override fun run() {
        when(kind) {
            0 -> {
                // The completer is the one DelegatingCallback.f received when it posted this task
                // on c2c.d.
                val c2c = target as g_2
                c2c.b(argument as Z.b_2.a_2)
            }

            1 -> {
                val image = target as x_2
                val request: x_2.b_2 = argument as x_2.b_2
                // imageProxy is read once, so the success path and the failure path hand the same
                // value to the executor.
                val imageProxy: y_2 = request.b()
                try {
                    // Whether request.b().a is null picks image.a or image.b. Either way, the
                    // result is paired with imageProxy and executed on B1.f_2.q().
                    if (request.b().a == null) {
                        val bitmap = image.a(request)
                        B1.f_2.q().execute(q_2(1, imageProxy, bitmap))
                    } else {
                        val bitmap = image.b(request)
                        B1.f_2.q().execute(O_2(1, imageProxy, bitmap))
                    }
                } catch (e: H_2) {
                    B1.f_2.q().execute(w_2(0, imageProxy, e))
                } catch (e: OutOfMemoryError) {
                    val lowMemoryException = H_2("Processing failed due to low memory.", e)
                    B1.f_2.q().execute(w_2(0, imageProxy, lowMemoryException))
                } catch (e: RuntimeException) {
                    val e2 = H_2("Processing failed.", e)
                    B1.f_2.q().execute(w_2(0, imageProxy, e2))
                }
            }

            2 -> {
                val activity: CropDetailActivity = target as CropDetailActivity
                val binding: ActivityCropDetailBinding = argument as ActivityCropDetailBinding
                // If BitmapHolder.bitmap is null, the view is first given null and then the !!
                // throws NullPointerException before applyBitmap runs.
                binding.imageView.setImageBitmap(BitmapHolder.bitmap)
                activity.applyBitmap(BitmapHolder.bitmap!!)
            }

            3 -> {
                val stateObserver: X_2.a_2 = target as X_2.a_2
                val state = argument as X_2.b_2
                val observer: androidx.camera.view.a_2 = stateObserver.b
                // When the flag in stateObserver.a is false, the state update is dropped and
                // nothing changes.
                if (!stateObserver.a.get()) {
                    return
                }
                // state.a may be null. Null matches none of the four closing states and none of
                // the three opening states, so it changes nothing.
                val cameraState = state.a as z_2.a_2?
                if (cameraState != z_2.a_2.CLOSING && cameraState != z_2.a_2.CLOSED && cameraState != z_2.a_2.RELEASING
                        && cameraState != z_2.a_2.RELEASED) {
                    // observer.f guards against repeats. While a chain is pending, further
                    // OPENING, OPEN or PENDING_OPEN updates do not start a second one, because f
                    // becomes true at the end of this block.
                    if ((cameraState == z_2.a_2.OPENING || cameraState == z_2.a_2.OPEN || cameraState == z_2.a_2.PENDING_OPEN) && !observer.f) {
                        val cameraInfo: androidx.camera.core.impl.y_2 = observer.a
                        observer.a(PreviewView.g_2.IDLE)
                        val arrayList = ArrayList<Any?>()
                        // The chain is built in three steps, each run on B1.f_2.e(). First a
                        // future comes from T.b_2 with observer, cameraInfo and an empty list.
                        // Next, DelegatingCallback(observer, 1).apply maps it to observer.d.g().
                        // Last, A1.c_2(s_2(observer, 3)) is applied.
                        val f = K.d_2.a(Z.b_2.a(T.b_2(observer, cameraInfo, arrayList)))
                        val transform = K.e_2.f(f, DelegatingCallback(observer, 1), B1.f_2.e())
                        val streamFuture = K.e_2.f(transform, A1.c_2(s_2(observer, 3)), B1.f_2.e())
                        observer.e = streamFuture
                        // The listener t_2 gets the same arrayList and cameraInfo as T.b_2, so it
                        // sees whatever T.b_2 put in the list.
                        streamFuture.addListener(K.e_2.b_2(streamFuture, t_2(observer, arrayList, cameraInfo)), B1.f_2.e())
                        observer.f = true
                    }
                } else {
                    // On CLOSING, CLOSED, RELEASING or RELEASED, the state is always set to IDLE.
                    // A pending chain is then cancelled without interrupting running work and its
                    // future is dropped. Clearing f lets the next opening state start a fresh
                    // chain.
                    observer.a(PreviewView.g_2.IDLE)
                    if (observer.f) {
                        observer.f = false
                        val future: Future<*>? = observer.e
                        if (future != null) {
                            future.cancel(false)
                            observer.e = null;
                        }
                    }
                }
            }

            4 -> {
                val adView: com.applovin.impl.adview.a_2 = target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.t(adView, argument as WebView)
            }

            6 -> {
                val listener: AppLovinBidTokenCollectionListener = target as AppLovinBidTokenCollectionListener
                l2_2.o(listener, argument as String)
            }

            5 -> {
                val webView: WebView = target as WebView
                b8_2.d(webView, argument as String)
            }

            7 -> {
                val adView: com.applovin.impl.adview.g_2 = target as com.applovin.impl.adview.g_2
                r1_2.i(adView, argument as Runnable)
            }

            8 -> {
                val imageView: ImageView = target as ImageView
                ImageViewUtils.c(argument as Uri, imageView)
            }

            9 ->{
                val dispatcher: k5.f_2 = target as k5.f_2
                dispatcher.a(argument as k5.c_2)
            }
            10 -> {
                val camera = target as p_2
                // argument must be a list of p_2.h_2 entries.
                val useCases = argument as ArrayList<*>
                val detachedNames = ArrayList<Any?>()
                var detachedTypeMatched: Boolean = false
                useCases.forEach {
                    val useCaseInfo = it as p_2.h_2
                    // Only entries for which camera.b_5.d(name) is true are removed and recorded.
                    // For example, with entries A and B where only B passes, detachedNames is [B]
                    // and only B is removed.
                    if (camera.b_5.d(useCaseInfo.d())) {
                        val attachState: u0_2 = camera.b_5
                        attachState.b.remove(useCaseInfo.d())
                        detachedNames.add(useCaseInfo.d())
                        // This is set if any removed entry's e() is exactly T_2's class.
                        if (useCaseInfo.e() == T_2::class.java) detachedTypeMatched = true
                    }
                }
                // When nothing was removed, the method returns before logging or touching camera
                // state.
                if (detachedNames.isEmpty()) return;

                camera.r("Use cases [" + TextUtils.join(", ", detachedNames) + "] now DETACHED for camera", null)
                if (detachedTypeMatched) {
                    camera.i.h.javaClass
                }
                camera.o()
                // An empty b_5.c() clears camera.i.l.c; otherwise camera.K() runs instead.
                if (camera.b_5.c().isEmpty()) {
                    camera.i.l.c = false
                } else {
                    camera.K()
                }
                // An empty b_5.b() takes the closing path and returns; otherwise the code below
                // runs.
                if (camera.b_5.b().isEmpty()) {
                    camera.i.i()
                    camera.C()
                    camera.i.m(false)
                    camera.n = camera.x()
                    camera.r("Closing camera.", null)
                    // OPENED and CONFIGURED move to CLOSING and call p(). For OPENING and
                    // REOPENING, j.a() is read before the switch to CLOSING, and if it is false
                    // the camera is left in CLOSING without calling s(). PENDING_OPEN goes back to
                    // INITIALIZED. Any other state is only logged.
                    when (camera.f) {
                        p_2.f_2.OPENED, p_2.f_2.CONFIGURED -> {
                            camera.D(p_2.f_2.CLOSING)
                            camera.p()
                        }

                        p_2.f_2.OPENING, p_2.f_2.REOPENING -> {
                            val canClose = camera.j.a()
                            camera.D(p_2.f_2.CLOSING)
                            if (!canClose) return;

                            k4.d_2.l(null, camera.w())
                            camera.s()
                        }

                        p_2.f_2.PENDING_OPEN -> {
                            k4.d_2.l(null, camera.l == null)
                            camera.D(p_2.f_2.INITIALIZED)
                        }

                        else -> camera.r("close() ignored due to being in state: " + camera.f, null)
                    }
                    // Returning here keeps the reconfiguration steps below from running after a
                    // close.
                    return
                }
                camera.J()
                camera.C()
                // z() runs only when the camera is already OPENED; other states get just J() and
                // C().
                if (camera.f == p_2.f_2.OPENED) {
                    camera.z()
                }
            }

            else -> {
                // kind 11 and above, or any negative kind, ends here and passes the session to
                // c2c.a.onConfigured.
                val c2c = target as z.g_2.c_2
                val session = argument as CameraCaptureSession
                c2c.a.onConfigured(session)
            }
        }
    }
}
