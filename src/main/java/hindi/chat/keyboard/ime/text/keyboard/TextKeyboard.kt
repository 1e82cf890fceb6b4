package hindi.chat.keyboard.ime.text.keyboard

/** The keys of one layout, row by row. */
class TextKeyboard(val rows: List<List<TextKey>>)

/** One key: what it shows and commits. */
class TextKey(val label: String)
