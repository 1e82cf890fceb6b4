/*
 * Applies a gradient theme when its row is tapped, or offers premium for rows past index 3 when
 * there is no purchase. Applying stores the theme path in preferences, records the position in
 * shared keyboard state and TinyDB, and refreshes the list.
 */
package app.keyboard.ui

import android.view.View
import app.keyboard.settings.KeyboardState
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.util.PhUtils

class ThemeItemClickListener(
    val position: Int,
    val adapter: GradientThemeAdapter,
    val holder: GradientThemeAdapter.ThemeViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (position > 3 && !PhUtils.hasActivePurchase()) {
            PhUtils.showPremiumOffering(adapter.context, "theme_list_item")
        } else {
            holder.ivHighlighted.visibility = View.VISIBLE
            // For a fileName of ocean, the reference becomes assets:ime/theme/ocean.json.
            Preferences.default().theme.dayThemeRef =
                "assets:ime/theme/" + adapter.themes[position].fileName + ".json"
            KeyboardState.lastGroupOneIndex = position
            adapter.notifyItemChanged(position)
            KeyboardState.lastGroupOneIndex = position
            KeyboardState.lastGroupTwoIndex = -1
            KeyboardState.lastGroupThreeIndex = -1
            adapter.tinyDB.putInt("Last_Selected_Pos", position)
            adapter.tinyDB.putString("Last_Selected_Fragment", "Gradient")
            adapter.notifyDataSetChanged()
            PhUtils.sendAnalyticsEvent("gradient_theme_chosen")
        }
    }
}
