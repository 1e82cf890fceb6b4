/*
 * Defines an abstract renderer base: subclasses supply key creation, key storage, path building,
 * typeface handling and size limits, and the base routes shared behaviour through those hooks. Hit
 * recording resolves a key, increments its count, stores the key and copies the count back onto
 * the caller's entry. Subscription delegates to subscribeActual and rewraps failures. Every typed
 * bind method funnels into bindView, so overriding bindView alone covers every view kind.
 */
package render.base

import views.CardView2
import views.ImageView2
import views.GalleryView
import views.TextBlockView
import views.ViewNode
import cache.CacheKey
import android.graphics.Path
import android.graphics.Typeface
import android.view.View
import utils.MimeTypeUtils
import reactive.Observer
import loading.LoaderSupport

public abstract class BaseRenderer {
    public constructor()

    @Suppress("UNUSED_PARAMETER")
    public constructor(variant: Int)

    public abstract fun setMaxSize(size: Int)

    public abstract fun applyTypeface(typeface: Typeface, flag: Boolean)

    public abstract fun create(first: String, second: String): CacheKey?
    public abstract val name: String

    /**
     * Default resolution uses only the first and second fields of entry; it may return null, and
     * recordHit handles that case.
     */
    public open fun resolveKey(entry: CacheKey): CacheKey? {
        return create(entry.first, entry.second)
    }

    public open fun recordHit(entry: CacheKey) {
        // When create returns null, a new key built from the same two fields is used instead, so a
        // hit is still counted and stored.
        var key: CacheKey? = resolveKey(entry)
        if (key == null) {
            key = CacheKey(entry.first, entry.second)
        }
        System.currentTimeMillis()
        key.hitCount++
        store(key)
        val count: Int = key.hitCount
        System.currentTimeMillis()
        // The caller's entry takes the stored key's count, whatever its own count was before; a
        // resolved key at 2 hits becomes 3, and entry.hitCount is set to 3.
        entry.hitCount = count
    }

    public open fun bindView(view: ViewNode) {
    }

    public abstract fun createRectPath(left: Float, top: Float, right: Float, bottom: Float): Path

    public abstract fun store(key: CacheKey?)

    public abstract fun subscribeActual(observer: Observer?)
    public open fun subscribe(observer: Observer?) {
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // throwIfFatal gets the first chance to rethrow. Any throwable it lets through reaches
            // the caller as a NullPointerException whose cause is the original.
            MimeTypeUtils.throwIfFatal(e)
            val c: Throwable = NullPointerException("subscribeActual failed")
            c.initCause(e)
            throw c
        }
    }

    public open fun bindBlock(view: TextBlockView) {
        bindView(view)
    }

    public open fun bindImage(view: ImageView2) {
        bindView(view)
    }

    public open fun bindGallery(view: GalleryView) {
        bindView(view)
    }

    public open fun bindSeparator(view: CardView2) {
        bindView(view)
    }

    public open fun onViewAttached(view: View?) {
    }

    public companion object {
        /**
         * A JVM-visible static shared by all renderers. It starts null, and this class never
         * assigns it.
         */
        @JvmField
        public var sResourceLoader: LoaderSupport.ResourceLoader? = null
    }
}
