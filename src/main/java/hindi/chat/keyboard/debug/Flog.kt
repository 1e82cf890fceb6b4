package hindi.chat.keyboard.debug

/**
 * Print a Flog debug message with an optional custom TAG.
 *
 * @param tag An optional custom TAG.
 * @param block The message you would like logged.
 */
fun flogDebug(tag: Int = Int.MIN_VALUE, block: () -> String = { "" }) {
  // The block is only evaluated when this check passes, so filtered messages cost no string
  // building.
  if (Flog.checkShouldFlog(tag, 8)) {
    Flog.log(8, block())
  }
}

/**
 * Print a Flog info message with an optional custom TAG.
 *
 * @param tag An optional custom TAG.
 * @param block The message you would like logged.
 */
fun flogInfo(tag: Int = Int.MIN_VALUE, block: () -> String = { "" }) {
  // Levels are distinct bits (1, 2, 4, 8, 16) and never overlap.
  if (Flog.checkShouldFlog(tag, 4)) {
    Flog.log(4, block())
  }
}

/**
 * Print a Flog warning message with an optional custom TAG.
 *
 * @param tag An optional custom TAG.
 * @param block The message you would like logged.
 */
fun flogWarning(tag: Int = Int.MIN_VALUE, block: () -> String = { "" }) {
  if (Flog.checkShouldFlog(tag, 2)) {
    Flog.log(2, block())
  }
}

/**
 * Print a Flog error message with an optional custom TAG.
 *
 * @param tag An optional custom TAG.
 * @param block The message you would like logged.
 */
fun flogError(tag: Int = Int.MIN_VALUE, block: () -> String = { "" }) {
  if (Flog.checkShouldFlog(tag, 1)) {
    Flog.log(1, block())
  }
}

/**
 * Print a Flog wtf message with an optional custom TAG.
 *
 * @param tag An optional custom TAG.
 * @param block The message you would like logged.
 */
fun flogWtf(tag: Int = Int.MIN_VALUE, block: () -> String = { "" }) {
  if (Flog.checkShouldFlog(tag, 16)) {
    Flog.log(16, block())
  }
}

/** Checks whether all bits of [value] are set in this value. */
private infix fun Int.isSet(value: Int): Boolean = this and value == value

/**
 * The keyboard's logger. [install] sets whether it logs, and which topics (tags) and levels pass;
 * a passing message goes to Logcat.
 */
object Flog {
  private var isFloggingEnabled = false
  private var flogTopics = 0
  private var flogLevels = 0
  private var flogOutputs = 0

  fun install(context: android.content.Context, isFloggingEnabled: Boolean, flogTopics: Int, flogLevels: Int, flogOutputs: Int) {
    this.isFloggingEnabled = isFloggingEnabled
    this.flogTopics = flogTopics
    this.flogLevels = flogLevels
    this.flogOutputs = flogOutputs
  }

  fun checkShouldFlog(tag: Int, level: Int): Boolean =
    isFloggingEnabled && (flogTopics isSet tag || tag == Int.MIN_VALUE) && flogLevels isSet level

  fun log(level: Int, message: String) {
    val priority = when (level) {
      1 -> android.util.Log.ERROR
      2 -> android.util.Log.WARN
      4 -> android.util.Log.INFO
      8 -> android.util.Log.DEBUG
      else -> android.util.Log.ASSERT
    }
    android.util.Log.println(priority, "Flog", message)
  }
}
