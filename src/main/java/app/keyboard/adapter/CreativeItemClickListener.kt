package app.keyboard.adapter

import android.view.View

/** A tap on a creative prompt row: hands its name to the adapter's listener, which opens the prompt. */
class CreativeItemClickListener(private val adapter: CreativeAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.invoke(adapter.creatives[position].name)
    }
}
