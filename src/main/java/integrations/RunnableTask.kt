/*
 * A Runnable whose work is picked by kind, with first and second carrying the values that branch
 * casts them to. Some branches act directly. They hand a surface to a consumer, notify listeners
 * of a tracker's current state, or fail a pending surface-list future on timeout. Others fill a
 * one-time value provider and pass it to the waiting handler, request camera surfaces and pipe the
 * result into a completer, or release a surface pair. Kinds 4 to 8 just forward both fields to
 * static library helpers. The secondary constructor builds the release task with kind 11.
 */
package integrations

import android.graphics.SurfaceTexture
import android.view.Surface
import android.webkit.WebView

import callbacks.ResultConsumer
import camera.CameraSession
import camera.SurfaceListResolver
import com.applovin.impl.l2_2
import com.applovin.impl.s3_2
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinPostbackListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import components.OptionalValueProvider
import deferred.ValueProvider
import executors.ExecutorHolder
import futures.FutureCallbacks
import futureutils.CombinedFuture
import futureutils.FutureUtils
import listeners.StateListener
import maps.MapHandler
import trackers.StateTracker

import java.util.HashMap
import java.util.concurrent.TimeoutException

class RunnableTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Kind 11 lands in the else branch, which releases the surface before its texture.
     */
    constructor(surface: Surface, surfaceTexture: SurfaceTexture) : this(11, surfaceTexture, surface)

    override fun run() {
        when (kind) {
            0 -> {
                val callback = first as ResultConsumer
                val surface = second as Surface?
                callback.accept(SurfaceEffectK(3, surface))
            }

            1 -> {
                val listenersList = first as List<*>
                val this0 = second as StateTracker
                val iterator: Iterator<*> = listenersList.iterator()
                // Listeners are notified in list order, and currentState is read from the tracker
                // again for each one.
                while (iterator.hasNext()) {
                    (iterator.next() as StateListener).onStateChanged(this0.currentState)
                }

            }

            2 -> {
                val set = first as MapHandler?
                val urls = second as HashMap<*, *>?
                MapHandler.handle(set, urls)
            }

            3 -> {
                val future = first as CombinedFuture
                val surfaceOutPutCompleter = second as FutureCallbacks.FutureCompleter
                // Only a future that is still pending is failed. The completer gets a
                // TimeoutException, and the future is cancelled with interruption allowed. A
                // finished future is left alone.
                if (!future.isDone) {
                    val timeoutError = TimeoutException("Cannot complete surfaceList within 5000")
                    surfaceOutPutCompleter.setException(timeoutError)
                    future.cancel(true)
                }

            }

            4 -> {
                l2_2.k(first as AppLovinPostbackListener?, second as String?)
            }

            5 -> {
                s3_2.b(first as s3_2?, second as WebView?)
            }

            6 -> {
                com.applovin.impl.sdk.k_2.n(
                    first as com.applovin.impl.sdk.k_2?,
                    second as AppLovinSdkInitializationConfiguration?
                )
            }

            7 -> {
                com.applovin.impl.sdk.l_2.a(
                    first as com.applovin.impl.sdk.l_2?,
                    second as AppLovinBidTokenCollectionListener?
                )
            }

            8 -> {
                com.applovin.impl.sdk.r_2.a(first as com.applovin.impl.sdk.r_2?, second as String?)
            }

            9 -> {
                val callback = first as OptionalValueProvider
                val divImageSize = second as ValueProvider?
                if (callback.delegate !== OptionalValueProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Swap the pending handler out and store the provider under the lock
                val handler = synchronized(callback) {
                    val pending = callback.handler
                    callback.handler = null
                    callback.delegate = divImageSize
                    pending
                }
                handler.handle(divImageSize)
            }

            10 -> {
                val callback = first as CameraSession
                val surfaceOutPutCompleter = second as FutureCallbacks.FutureCompleter?
                val surfaceList = callback.requestSequence()
                FutureUtils.propagate(
                    true,
                    FutureCallbacks.getFuture(SurfaceListResolver(callback, surfaceList)),
                    surfaceOutPutCompleter,
                    ExecutorHolder.defaultExecutor()
                )
            }

            else -> {
                val surface = second as Surface
                val surfaceTexture = first as SurfaceTexture
                // The Surface is released first and the SurfaceTexture second.
                surface.release()
                surfaceTexture.release()
            }
        }
    }
}
