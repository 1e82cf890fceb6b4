package app.keyboard.ui

import android.app.Activity
import app.keyboard.model.ThemeItem
import app.keyboard.settings.KeyboardState
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils

/** The pictures tab's theme list (PictureThemeFragment): the three themes of its intro list are free. */
class PictureThemeAdapter(context: Activity, themes: ArrayList<ThemeItem>, tinyDB: TinyDB) :
    GradientThemeAdapter(context, themes, tinyDB) {
    override val freeCount = 3

    override val selectedIndex: Int get() = KeyboardState.lastGroupThreeIndex

    override fun onThemeClick(position: Int, holder: ThemeViewHolder) =
        pick(position, "Picture", PhUtils.PICTURES_THEME_CHOSEN)
}
