/*
 * Backs a spinner of speech languages, showing each language's name next to a flag drawable. Rows
 * reuse recycled views through an ItemHolder stored in the view's tag, and the flag is looked up
 * by resource name at bind time. Errors during binding are swallowed, so a bad entry leaves its
 * row partly filled instead of crashing the spinner.
 */
package hindi.chat.keyboard.update.keyboardUi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import hindi.chat.keyboard.R
import hindi.chat.keyboard.update.keyboardUi.model.SpeechLanguages

class SpinnerLanguageAdapter (
    val context: Context,
    var dataSource: List<SpeechLanguages>?
) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        // A null data source shows an empty spinner.
        return dataSource?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return dataSource?.get(position)
    }

    /**
     * Ids are the positions themselves, so they are not stable if the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView = convertView
        var holder: ItemHolder? = null

        try {
            // A fresh view gets a new holder stored in its tag; a recycled view reuses the holder
            // already there, which avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_spinner_kb, parent, false)
                holder = ItemHolder(convertView)
                convertView?.setTag(holder)
            } else {
                holder = convertView.tag as ItemHolder
            }

            try {
                val resources = context.resources
                // Finds the drawable whose name is the entry's flag string; getIdentifier returns
                // 0 when there is no such drawable.
                val imgId = resources.getIdentifier(
                    dataSource?.get(position)?.flag,
                    "drawable",
                    context.packageName
                )

                val langCode = dataSource?.get(position)?.name
                // Name and flag are set only when the name is present, so a recycled row with a
                // null name keeps the previous row's text and flag.
                if (langCode != null) {
                    holder?.label?.text = langCode
                    holder?.img?.setBackgroundResource(imgId)
                }
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }

        } catch (e: Exception) {
        }

        // If inflation failed, this returns the original convertView, which may be null.
        return convertView
    }

    /**
     * Both views stay null when it is given a null view.
     */
    class ItemHolder(convertView: View?) {
        var label: TextView? = null
        var img: ImageView? = null

        init {
            if (convertView != null) {
                label = convertView.findViewById<View>(R.id.tv_country_name) as TextView
                img = convertView.findViewById<View>(R.id.iv_country_flag) as ImageView
            }
        }
    }
}
