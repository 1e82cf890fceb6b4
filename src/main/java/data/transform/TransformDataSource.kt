/*
 * Adapts a function into a c_2, so a(input) just returns produceNewData(input), passing any
 * exception on unchanged.
 */
package data.transform

import H0.b_2
import H0.c_2
import java.io.IOException

class TransformDataSource<T>(
    private val produceNewData: (b_2) -> T,
) : c_2<T> {
    @Throws(IOException::class)
    override fun a(input: b_2): T {
        return produceNewData(input)
    }
}
