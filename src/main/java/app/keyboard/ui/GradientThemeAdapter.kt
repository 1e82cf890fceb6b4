package app.keyboard.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.model.ThemeItem
import app.keyboard.settings.KeyboardState
import com.example.chatkeyboardflorishboard.R
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils

/**
 * The gradient tab's theme list (GradientThemeFragment); ThemeSetAdapter and PictureThemeAdapter list the
 * pastel and pictures tabs. A row shows the theme's preview (the drawable named as its file), a frame on
 * the tab's saved selection and "PRO" on the themes locked while unpaid; a tap runs [onThemeClick].
 */
open class GradientThemeAdapter(
    val context: Activity,
    val themes: ArrayList<ThemeItem>,
    val tinyDB: TinyDB
) : RecyclerView.Adapter<GradientThemeAdapter.ThemeViewHolder>() {

    class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivTheme: ImageView = view.findViewById(R.id.ivTheme)
        val ivHighlighted: ImageView = view.findViewById(R.id.ivHighlighted)
        val ivPro: TextView = view.findViewById(R.id.ivPro)
    }

    /** Positions from here on are premium: ThemeItemClickListener frees 0 to 3. */
    open val freeCount = 4

    /** This tab's saved selection, or -1. */
    open val selectedIndex: Int get() = KeyboardState.lastGroupOneIndex

    override fun getItemCount() = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ThemeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false))

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val preview = context.resources.getIdentifier(themes[position].fileName, "drawable", context.packageName)
        holder.ivTheme.setImageResource(preview)
        holder.ivHighlighted.visibility = if (position == selectedIndex) View.VISIBLE else View.GONE
        holder.ivPro.visibility = if (position >= freeCount && !PhUtils.hasActivePurchase()) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(onThemeClick(position, holder))
    }

    open fun onThemeClick(position: Int, holder: ThemeViewHolder): View.OnClickListener =
        ThemeItemClickListener(position, this, holder)

    /** The pastel and pictures tabs' tap: ThemeItemClickListener's steps under their tab's name, index and event. */
    fun pick(position: Int, tab: String, event: String) = View.OnClickListener {
        if (position >= freeCount && !PhUtils.hasActivePurchase()) {
            PhUtils.showPremiumOffering(context, "theme_list_item")
        } else {
            Preferences.default().theme.dayThemeRef = "assets:ime/theme/" + themes[position].fileName + ".json"
            KeyboardState.lastGroupOneIndex = -1
            KeyboardState.lastGroupTwoIndex = if (tab == "Pastel") position else -1
            KeyboardState.lastGroupThreeIndex = if (tab == "Pastel") -1 else position
            tinyDB.putInt("Last_Selected_Pos", position)
            tinyDB.putString("Last_Selected_Fragment", tab)
            notifyDataSetChanged()
            PhUtils.sendAnalyticsEvent(event)
        }
    }
}
