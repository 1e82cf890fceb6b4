/*
 * Shows the saved translations as a list tied to the database. onViewCreated observes the DAO's
 * history for the lifetime of the view and hands each emission to one HistoryUpdater. A row tap
 * goes through onHistoryClicked, and a row's delete goes to the DAO through onHistoryAction.
 * onAttach keeps the host context for later use.
 */
package history

import adapter.HistoryAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks.HistoryUpdater
import app.dispatch.CallbackRunnable
import databinding.FragmentHistoryBinding
import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory
import hindi.chat.keyboard.util.TimeUtil

/**
 * The saved translations (the first tab of HistoryActivity). HistoryUpdater kind 1 fills the list
 * from the database; a row opens the translation in TranslateHistoryActivity (CallbackRunnable
 * kind 5) and its delete button removes it.
 */
class HistoryFragment : Fragment() {
    val historyList = ArrayList<TranslationHistory>()
    /**
     * Lazy, so the binding is inflated on its first use in onCreateView and the same instance is
     * returned after that; the fragment holds it, not the view.
     */
    val views = lazy { FragmentHistoryBinding.inflate(layoutInflater) }
    var adapter: HistoryAdapter? = null
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    var hostContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        views.value.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single updater is made for each view and reused for every emission.
        val updater = HistoryUpdater(this, 1)
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a
        // recreated view does not leave an old observer writing to a dead binding.
        TimeUtil.getDatabase(requireContext()).accessDao().getTranslationHistory()
            .observe(viewLifecycleOwner) { updater.invoke(it) }
    }

    fun onHistoryClicked(history: TranslationHistory) {
        CallbackRunnable(5, history, this).run()
    }

    fun onHistoryAction(history: TranslationHistory) {
        // Only the row's id is used for the delete; requireContext throws if the fragment is no
        // longer attached.
        TimeUtil.getDatabase(requireContext()).accessDao().removeHistory(history.id)
    }
}
