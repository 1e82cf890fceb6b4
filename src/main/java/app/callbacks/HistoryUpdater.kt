/*
 * One callback object with two uses. Kind 0 forwards a translated String to
 * TranslateScreen.onTranslationResult and returns that result. Any other kind takes a list of
 * TranslationHistory and redraws the HistoryFragment, returning Unit. A non-empty list refills
 * historyList, installs a fresh adapter and hides the empty state. An empty list only swaps to the
 * empty-state views.
 */
package app.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.HistoryAdapter
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import history.HistoryFragment
import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory

/**
 * kind selects the branch (0, else 1), and args is cast to the type that branch expects.
 */
class HistoryUpdater(
    val target: Any,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(args : Any?): Any{
        return when(kind){
            0->{
                TranslateScreen.onTranslationResult(
                    target as TranslateScreen,
                    args as String
                )
            }


            else->{
                val fragment = target as HistoryFragment
                val list = fragment.historyList
                val viewsHolder = fragment.views
                val result = args as List<TranslationHistory>

                if (result.isNotEmpty()) {
                    // clear followed by addAll replaces the contents while keeping the same list
                    // instance.
                    list.clear()
                    list.addAll(result)
                    val ctx = fragment.requireActivity()
                    val tinyDB = TinyDB(ctx)
                    // A new adapter is created on every non-empty result and replaces the
                    // fragment's previous one.
                    fragment.adapter = HistoryAdapter(tinyDB, fragment, fragment.requireActivity())
                    val recycler = viewsHolder.value.recyclerView
                    recycler.adapter = fragment.adapter
                    // hostContext!! throws if the fragment is not attached.
                    recycler.layoutManager = LinearLayoutManager(fragment.hostContext!!)

                    // This must run after fragment.adapter is assigned above. setAdapterDataModel
                    // does nothing when adapter is null. For example, a 3-entry result gives 3
                    // adapter items.
                    setAdapterDataModel(fragment, list)

                    val v = viewsHolder.value
                    v.emptyTitle.visibility = View.GONE
                    v.emptySubtitle.visibility = View.GONE
                    v.emptyIcon.visibility = View.GONE
                    v.recyclerView.visibility = View.VISIBLE
                } else {
                    val v = viewsHolder.value
                    v.emptyTitle.visibility = View.VISIBLE
                    v.emptySubtitle.visibility = View.VISIBLE
                    v.emptyIcon.visibility = View.VISIBLE
                    v.recyclerView.visibility = View.GONE
                }
                // Unit is returned so that this branch satisfies the Any return type.
                Unit
            }
        }
    }

    /**
     * Copies list into the adapter's own items and then asks for a full redraw, so the adapter
     * never shares the fragment's list.
     */
    private fun setAdapterDataModel(fragment: HistoryFragment, list: MutableList<TranslationHistory>) {
        val adp = fragment.adapter ?: return
        adp.items.clear()
        adp.items.addAll(list)
        adp.notifyDataSetChanged()
    }
}
