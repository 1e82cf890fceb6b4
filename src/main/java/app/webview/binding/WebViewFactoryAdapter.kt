package app.webview.binding

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import boundary.BoundaryCasts
import collection.SimpleMap
import functions.ValueFunction
import futures.AsyncTransform
import futures.FutureUtils
import handlers.TagHandler
import listenable.ListenableFuture
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import tags.Tag
import viewutils.ViewFinder
import webkit.WebViewProviderFactory

/**
 * The one delegate field holds a different type for each use. Each method casts it to the type it
 * needs, so calling a method that does not match how the instance was built throws
 * ClassCastException.
 */
class WebViewFactoryAdapter(@JvmField var delegate: Any?) : WebViewProviderFactory, AsyncTransform<Any?, Any?> {

    constructor() : this(null)

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.cast(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        )
    }

    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface {
        return BoundaryCasts.cast(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        )
    }

    override fun getSupportedFeatures2(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    /**
     * The function runs right away, so the returned future is already complete. An exception from
     * the function reaches the caller directly; the future does not carry it.
     */
    override fun apply(fragment: Any?): ListenableFuture<Any?> {
        @Suppress("UNCHECKED_CAST")
        val result = (delegate as ValueFunction<Any?, Any?>).apply(fragment)
        return FutureUtils.immediateFuture(result)
    }

    // Returns the first value stored for the view and name, or NaN when there is none.
    fun getFirstFloat(view: View?, name: String?): Float {
        // A missing view or name, a null inner map and an empty array all give NaN. Callers must
        // test with isNaN, because NaN never equals itself.
        val valuesByView = delegate as HashMap<*, *>
        if (valuesByView.containsKey(view)) {
            val values = valuesByView[view] as HashMap<*, *>?
            if (values != null && values.containsKey(name)) {
                val floats = values[name] as FloatArray?
                if (floats != null && floats.size > 0) {
                    return floats[0]
                }
            }
        }
        return Float.NaN
    }

    // Fails when a handler is already registered for the tag.
    fun checkTag(tag: Tag, value: String?) {
        @Suppress("UNCHECKED_CAST")
        if ((delegate as SimpleMap<Any?, Any?>).getOrDefault(tag, null) as TagHandler? != null) {
            throw NullPointerException()
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): WebViewFactoryAdapter {
            // The cast fails unless the root is a ConstraintLayout. The TextView lookup only
            // checks that the required child exists; the adapter keeps the layout.
            val layout = view as ConstraintLayout
            ViewFinder.findViewByIdRecursive(2131428942, view) as TextView? ?: run {
                // Turns the numeric ID into its resource name, so the error names the missing
                // view.
                val missingId = view.resources.getResourceName(2131428942)
                throw NullPointerException("Missing required view with ID: ".let { "$it$missingId" })
            }
            return WebViewFactoryAdapter(layout)
        }
    }
}
