/*
 * Supplies one row per SpeechLanguages entry to a list-style view. getView inflates
 * languages_layout only when no recycled view is passed, and keeps the title and flag views in an
 * ItemHolder stored in the view's tag so reused rows skip findViewById. The flag image is looked
 * up by drawable name each time a row is bound.
 */
package com.example.chatkeyboardflorishboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import com.example.chatkeyboardflorishboard.R
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages

@Keep
class LanguageAdapter(
    val context: Context,
    var dataSource: List<SpeechLanguages>
) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are simply positions, so they follow list order rather than the item itself.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder

        val drawableId: Int
        if (convertView == null) {
            view = inflater.inflate(R.layout.languages_layout, null)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }


        try {
            // getIdentifier resolves the flag string as a drawable name in this package and
            // returns 0 when no drawable matches.
            drawableId = context.resources.getIdentifier(
                dataSource[position].flag,
                "drawable", context?.packageName
            )
            // Rows whose name is null keep whatever title and flag the reused view already showed.
            dataSource[position].name?.let {
                holder.title.text = it
                holder.flagImage.setBackgroundResource(drawableId)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view
    }

    class ItemHolder(view: View) {
        val title: TextView = view.findViewById<TextView>(R.id.note_title).apply {
            // Marking the title selected is what lets a marquee-ellipsized TextView scroll.
            isSelected = true
        }
        val flagImage: ImageView = view.findViewById(R.id.flage_item)

    }
}
