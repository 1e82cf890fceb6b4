/*
 * Invalidates the board's input view when run, and does nothing if uiBinding or inputView is null.
 */
package hindi.chat.keyboard.ime.core

class OnWindowShownInvalidator(private val board: FlorisBoard) : Runnable {

    override fun run() {
        board.uiBinding?.inputView?.invalidate()
    }
}
