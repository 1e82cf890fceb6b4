package app.keyboard.model

/** A keyboard theme in the theme lists: its file under assets/ime/theme, less ".json", and its index. */
data class ThemeItem(val fileName: String, val index: Int)
