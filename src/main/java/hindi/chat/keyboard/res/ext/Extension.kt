/*
 * Pairs a config with a working directory and an optional file; close() deletes the whole
 * directory tree.
 */
package hindi.chat.keyboard.res.ext

import java.io.Closeable
import java.io.File

class Extension<C : ExtensionConfig>(
    val config: C,
    val workingDir: File,
    val flexFile: File?
) : Closeable {

    override fun close() {
        workingDir.deleteRecursively()
    }
}
