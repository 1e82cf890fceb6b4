/*
 * Reads the text file at the model's path into one string and then, on the main dispatcher, passes
 * it to LogWebViewLoader for display in the fragment's web view.
 */
package app.logs

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.LogModel

class LogFileLoader(
    private val fragment: LogsFragment,
    private val model: LogModel
) {
    suspend fun run() {
        // A detached fragment gets an empty string shown.
        val contents = if (fragment.context == null) {
                ""
            } else {
                val f = File(model.path)
                val builder = StringBuilder()
                try {
                    val reader = BufferedReader(FileReader(f))
                    var line: String? = ""
                    // readLine drops line terminators, so lines are joined with no separator.
                    while (reader.readLine().also { line = it } != null) {
                        builder.append(line)
                    }
                    reader.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                builder.toString()
            }
        withContext(Dispatchers.Main) {
            LogWebViewLoader(fragment, contents).load()
        }
    }
}
