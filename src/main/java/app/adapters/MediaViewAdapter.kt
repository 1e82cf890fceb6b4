/*
 * Combines a media-view listener with a value supplier whose result depends on the kind fixed at
 * construction. Of the listener callbacks, only onComplete does anything: it reads value as a
 * NativeAdAdapter and forwards completion to that ad's callback. For kind 3, get unwraps a lazy
 * value, for kind 4 it builds a DatabaseProvider, and for any other kind it returns value as
 * stored.
 */
package app.adapters

import android.content.Context
import app.dispatch.DatabaseBuilder
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import database.DatabaseProvider
import factories.InstanceFactory
import functions.Initializer
import lazyinit.LazyFactory
import lazyinit.LazyValue
import mediation.NativeAdAdapter
import migration.MigrationHelper
import suppliers.ValueSupplier

class MediaViewAdapter : MediaViewListener, ValueSupplier, InstanceFactory {

    override fun onPlay(view: MediaView) {
    }

    override fun onVolumeChange(
        view: MediaView,
        volume: Float,
    ) {
    }

    override fun onPause(view: MediaView) {
    }

    override fun onComplete(view: MediaView) {
        // onComplete requires value to be a NativeAdAdapter, such as one passed to the
        // two-argument constructor; any other value throws ClassCastException.
        val ad = value as NativeAdAdapter
        val listener = ad.nativeAdCallback

        if (listener != null) {
            listener.onVideoComplete()
        }

    }

    override fun onEnterFullscreen(view: MediaView) {
    }

    override fun onExitFullscreen(view: MediaView) {
    }

    override fun onFullscreenBackground(view: MediaView) {
    }

    override fun onFullscreenForeground(view: MediaView) {
    }

    val kind: Int
    var value: Any?

    constructor(i: Int) {
        kind = i
        when (i) {
            // Kind 6 starts with an empty LinkedHashMap, and every other kind from this
            // constructor leaves value null.
            6 -> value = LinkedHashMap<Any?, Any?>()
            else -> value = null
        }
    }

    constructor(init: Initializer) {
        kind = 3
        value = LazyFactory.createLazy(init)
    }

    constructor(o: Any?, i: Int) {
        kind = i
        value = o
    }

    override fun get(): Any? {
        return when (kind) {
            3 -> (value as LazyValue<*>).value
            4 -> {
                // Kind 4 expects value to be another MediaViewAdapter whose own value is a
                // Context, and each call builds a new DatabaseProvider instead of reusing one.
                val context = (value as MediaViewAdapter).value as Context
                DatabaseProvider(context, DatabaseBuilder(), MigrationHelper())
            }
            else -> value

        }
    }
}
