package app.keyboard.ui

import android.app.Activity
import app.keyboard.model.ThemeItem
import app.keyboard.settings.KeyboardState
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils

/** The pastel tab's theme list (ThemeSetTwoFragment): the four themes of its intro list are free. */
class ThemeSetAdapter(context: Activity, themes: ArrayList<ThemeItem>, tinyDB: TinyDB) :
    GradientThemeAdapter(context, themes, tinyDB) {
    override val selectedIndex: Int get() = KeyboardState.lastGroupTwoIndex

    override fun onThemeClick(position: Int, holder: ThemeViewHolder) =
        pick(position, "Pastel", PhUtils.PASTELS_THEME_CHOSEN)
}
