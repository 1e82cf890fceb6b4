package modes

/** The app's mode; MainActivity resets mode 2 to -1 (none) when it starts. */
object AppMode {
    @JvmStatic
    var mode: Int = -1
}
