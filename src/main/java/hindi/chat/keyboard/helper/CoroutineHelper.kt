package hindi.chat.keyboard.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoroutineHelper {
    // Runs the work on the IO dispatcher and hands its result to the callback on the main thread
    @JvmStatic
    fun <T> ioThenMain(work: suspend (() -> T?), callback: ((T?) -> Unit)) =
        CoroutineScope(Dispatchers.Main).launch {
            // Work runs on IO while the main coroutine suspends on await, so the callback gets the
            // result on the main thread.
            val result = CoroutineScope(Dispatchers.IO).async { work() }.await()
            callback(result)
        }
}
