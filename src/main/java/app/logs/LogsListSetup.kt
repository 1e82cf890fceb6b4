/*
 * Loads the log list off the main thread and wraps it in an adapter whose clicks go to
 * LogItemClickHandler. It then attaches the adapter to the RecyclerView on the main dispatcher.
 */
package app.logs

import adapters.LogsAdapter
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogsListSetup(private val context: Context, private val fragment: LogsFragment) {
    suspend fun run()
    {
        val list = withContext(Dispatchers.IO) { loadSecretLogs(context) }
        val adapter = LogsAdapter(list, LogItemClickHandler(fragment))

        withContext(Dispatchers.Main) { LogsRecyclerSetup(fragment, adapter).setup() }
    }
}
