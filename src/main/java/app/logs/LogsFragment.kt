/*
 * Hosts the log viewer. It inflates the layout, checks that each required view exists and wraps
 * them in a binding, then starts building the log list in the background once the view exists.
 * Other classes in this package reach the views only through binding, so it must be set before
 * they run.
 */
package app.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bindings.FragmentLogsBinding
import hindi.chat.keyboard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogsFragment : Fragment()
{
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLogsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_logs, container, false)

        // Each lookup throws with the resource's full name if the view is missing, so a broken
        // layout fails here rather than later.
        val ivBack = rootView.findViewById<ImageView>(R.id.app_icon)
            ?: throw missingView(rootView, R.id.app_icon)
        val ivShareLog = rootView.findViewById<ImageView>(R.id.iv_share_log)
            ?: throw missingView(rootView, R.id.iv_share_log)
        val logsOpenLayout = rootView.findViewById<ConstraintLayout>(R.id.logs_open_layout)
            ?: throw missingView(rootView, R.id.logs_open_layout)
        val webView = rootView.findViewById<WebView>(R.id.webView)
            ?: throw missingView(rootView, R.id.webView)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler)
            ?: throw missingView(rootView, R.id.recycler)
        // Required by the layout but not kept in the binding
        rootView.findViewById<ConstraintLayout>(R.id.top_bar)
            ?: throw missingView(rootView, R.id.top_bar)

        binding = FragmentLogsBinding(
            rootView as ConstraintLayout,
            ivBack,
            ivShareLog,
            logsOpenLayout,
            webView,
            recyclerView
        )

        return rootView
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context)?.let { lifecycleScope.launch(Dispatchers.IO) { LogsListSetup(it, this@LogsFragment).run() } }

    }

}
