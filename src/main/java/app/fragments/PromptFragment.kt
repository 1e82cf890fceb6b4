/*
 * Shows the saved prompts in a RecyclerView built in code, using the platform's two-line list row.
 * The observer in onViewCreated owns the contents of prompts: each emission replaces the whole
 * list, and the adapter reads it by position. A row click ends in promptSelector. Its default
 * writes ChatState before starting the activity, so the new screen finds the selected prompt and
 * modes already set.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.TranslateClickListener
import app.chat.ChatState
import app.keyboard.settings.startActivityInNewTask
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable
import hindi.chat.keyboard.util.TimeUtil

/**
 * The saved prompts (HistoryActivity's third tab): one row each from PromptsDao.getPrompts, its heading
 * over its text. A row's click goes through TranslateClickListener to promptSelector, which reopens the
 * prompt in ChatHostActivity's writing form: chatStatus 1 opens AiDetailFragment, and promptMode 1 fills
 * it from ChatState.promptTable.
 */
class PromptFragment : Fragment() {
    /**
     * A fun interface, so a plain lambda can implement it. This is how the default handler below
     * is written.
     */
    fun interface PromptSelector {
        fun select(item: PromptTable)
    }

    /**
     * A public var so another handler can replace it. The three ChatState writes must come before
     * the activity start, or the opened screen would read the previous values.
     */
    var promptSelector = PromptSelector { item ->
        ChatState.promptTable = item
        ChatState.promptMode = 1
        ChatState.chatStatus = 1
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        requireActivity().startActivityInNewTask(ChatHostActivity::class.java)
    }

    /**
     * The only backing list for the adapter. It is changed solely inside the LiveData observer,
     * which runs on the main thread.
     */
    private val prompts = ArrayList<PromptTable>()

    inner class PromptRow(view: View) : RecyclerView.ViewHolder(view)

    private val adapter = object : RecyclerView.Adapter<PromptRow>() {
        override fun getItemCount() = prompts.size

        // attachToRoot is false because RecyclerView attaches each row itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PromptRow(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

        override fun onBindViewHolder(holder: PromptRow, position: Int) {
            val item = prompts[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.heading
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.text
            // A fresh listener is built on every bind, so a recycled row always carries the prompt
            // now at its position.
            holder.itemView.setOnClickListener(TranslateClickListener(this@PromptFragment, item, 0))
        }
    }

    /**
     * No layout file is used; the fragment's whole view is this RecyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. When the
        // view is recreated, it subscribes again and receives the current list.
        TimeUtil.getDatabase(requireContext()).accessDao().getPrompts().observe(viewLifecycleOwner) {
            // Clear then addAll replaces the list rather than appending. An empty result leaves
            // zero rows, and notifyDataSetChanged redraws everything because no diff is computed.
            prompts.clear()
            prompts.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }
}
