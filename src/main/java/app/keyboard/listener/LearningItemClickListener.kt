package app.keyboard.listener

import android.view.View
import app.keyboard.adapter.LearningAdapter

/** A tap on a learning prompt row (kind 1, the only one built): hands its name to the adapter's listener, which opens the prompt. */
class LearningItemClickListener(private val adapter: LearningAdapter, private val position: Int, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.invoke(adapter.learnings[position].name)
    }
}
