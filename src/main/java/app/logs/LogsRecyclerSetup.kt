/*
 * Attaches the log adapter to the fragment's RecyclerView with a vertical linear layout and sets
 * the back icon's click listener; it touches views, so it must run on the main thread.
 */
package app.logs

import adapters.LogsAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LogsRecyclerSetup(
    private val fragment: LogsFragment,
    private val adapter: LogsAdapter
) {
    fun setup() {
        fragment.binding.run {
            (recycler as RecyclerView).run {
                layoutManager = LinearLayoutManager(context)
                this.adapter = this@LogsRecyclerSetup.adapter
            }
            ivBack.setOnClickListener(LogsViewClickListener(fragment, 0))
        }
    }
}
