package tone

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import app.keyboard.settings.hideKeyboard
import androidx.fragment.app.Fragment
import hindi.chat.keyboard.R
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil

/**
 * Base of the AI detail screen: its option popups (length, tone, language), keyboard hiding and
 * the premium screen, which the screen calls as its own members.
 */
open class ToneSelector : Fragment() {

    /** The screen's tone label (R.id.toneText), which the tone rows' listeners in app/chat set. */
    lateinit var toneText: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.toneText)?.let { toneText = it }
    }

    fun closeKeyboard(context: Context) {
        activity?.let { hideKeyboard(it) }
    }

    fun View.hideKeyBoard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }

    fun openPremiumScreen(context: Context) {
        PhUtils.showPremiumOffering(requireActivity(), "ai_detail")
    }

    /** Shows the options of [anchor] (length or tone); a tap closes the popup and hands on the tapped row. */
    fun showPopup(anchor: View, onSelect: (View) -> Unit) {
        val layout = if (anchor.id == R.id.lengthOption) R.layout.length_popup else R.layout.tone_popup
        val content = layoutInflater.inflate(layout, null) as ViewGroup
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (i in 0 until content.childCount) {
            content.getChildAt(i).setOnClickListener { popup.dismiss(); onSelect(it) }
        }
        popup.showAsDropDown(anchor)
    }

    /** Lists the AI languages; a tap hands on the language's flag drawable and name. */
    fun showLanguagePopup(anchor: View, onSelect: (Int?, String?) -> Unit) {
        val languages = TimeUtil.getList()
        val popup = PopupMenu(anchor.context, anchor)
        languages.forEachIndexed { i, language -> popup.menu.add(0, i, i, language.name) }
        popup.setOnMenuItemClickListener { item ->
            val language = languages[item.itemId]
            onSelect(resources.getIdentifier(language.flag, "drawable", anchor.context.packageName), language.name)
            true
        }
        popup.show()
    }
}
