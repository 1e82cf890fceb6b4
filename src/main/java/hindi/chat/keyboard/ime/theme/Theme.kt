package hindi.chat.keyboard.ime.theme

/** A keyboard theme, as ThemeManager hands it to its listeners. */
class Theme
