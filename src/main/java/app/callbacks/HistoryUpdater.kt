package app.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragments.HistoryAdapter
import app.fragments.HistoryFragment
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory

/**
 * kind selects the branch, and args is cast to the type that branch expects.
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


            1->{
                val fragment = target as HistoryFragment
                val list = fragment.historyList
                val viewsHolder = fragment.views
                val result = args as List<TranslationHistory>

                // Only a non-empty result replaces historyList and rebuilds the adapter; an empty
                // result leaves the list untouched and shows the empty-state views.
                if (result.isNotEmpty()) {
                    list.clear()
                    list.addAll(result)
                    val ctx = fragment.requireActivity()
                    val tinyDB = TinyDB(ctx)
                    // A new adapter is built on every non-empty result.
                    fragment.adapter = HistoryAdapter(tinyDB, fragment, fragment.requireActivity())
                    val recycler = viewsHolder.value.recyclerView
                    recycler.adapter = fragment.adapter
                    // root!! throws if the fragment's root is null.
                    recycler.layoutManager = LinearLayoutManager(fragment.root!!)

                    // Runs after the new adapter is assigned, so the items go into that adapter.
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
                Unit
            }

            else->{
                val conn = target as da.g_2
                val node = args as fa.a_2

                fa.a_2.a(
                    node,
                    "type",
                    serialization.F0_2.b
                )


                fa.a_2.a(node, "value", fa.i_2.d(
                        "kotlinx.serialization.Polymorphic<${conn.a.g()}>",
                        fa.j.a_2.a,
                        emptyArray<fa.e_2>()
                    ))

                node.b = conn.b
                Unit
            }

        }
    }

    /**
     * Copies the list into the adapter's items and redraws every row; does nothing when the
     * fragment has no adapter.
     */
    private fun setAdapterDataModel(fragment: HistoryFragment, list: MutableList<TranslationHistory>) {
        val adp = fragment.adapter ?: return
        adp.items.clear()
        adp.items.addAll(list)
        adp.notifyDataSetChanged()
    }
}
