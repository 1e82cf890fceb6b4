/*
 * Reacts to a log being picked in the list by showing the share icon and log panel and wiring the
 * share click to that log. It then loads the file on an IO coroutine tied to the fragment's
 * lifecycle.
 */
package app.logs

import adapters.LogsAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import models.LogModel

class LogItemClickHandler(private val fragment: LogsFragment) : LogsAdapter.OnLogClickListener {

    override fun onLogSelected(model: LogModel) {
        fragment.binding.run {
            ivShareLog.visibility = View.VISIBLE
            logsOpenLayout.visibility = View.VISIBLE
            ivShareLog.setOnClickListener(LogsActionClickListener(0, fragment, model))
        }
        fragment.lifecycleScope.launch(Dispatchers.IO) { LogFileLoader(fragment, model).run() }
    }
}
