package app.keyboard.model

/** A keyboard language in the language list: its name and whether it is turned on. */
data class KeyboardLayout(val name: String, val enabled: Boolean)
