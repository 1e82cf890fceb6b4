package app.webview.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import div.binding.CommonUtils
import com.example.chatkeyboardflorishboard.R

/**
 * Binding of the shared loading (shimmer) layout. The rest of the recovered file was androidx.webkit
 * and futures code (a library's), which the app does not call.
 */
class WebViewFactoryAdapter(@JvmField var delegate: Any?) {

    /** The loading layout's root, which the screens show while a request runs. */
    val rootLayout: ConstraintLayout get() = delegate as ConstraintLayout

    companion object {
        @JvmStatic
        fun bind(view: View): WebViewFactoryAdapter {
            // The cast fails unless the root is a ConstraintLayout. The TextView lookup only
            // checks that the required child exists; the adapter keeps the layout.
            val layout = view as ConstraintLayout
            CommonUtils.findViewByIdRecursive(R.id.loadingText, view) as TextView? ?: run {
                // Turns the numeric ID into its resource name, so the error names the missing
                // view.
                val missingId = view.resources.getResourceName(R.id.loadingText)
                throw NullPointerException("Missing required view with ID: ".let { "$it$missingId" })
            }
            return WebViewFactoryAdapter(layout)
        }
    }
}
