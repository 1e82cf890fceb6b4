/*
 * Renders a string as UTF-8 HTML in the fragment's web view, with no base URL.
 */
package app.logs

import android.webkit.WebView

class LogWebViewLoader(private val fragment: LogsFragment, private val content: String) {
    fun load() {
        (fragment.binding.webView as WebView).loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }
}
