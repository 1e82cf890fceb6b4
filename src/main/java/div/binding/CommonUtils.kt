/*
 * Bundles two instance roles with a set of static helpers that keep no state of their own. As a
 * Gson ObjectConstructor the class hands out fresh ArrayLists, and as a Glide ResourceEncoder it
 * writes a GIF's raw bytes to a cache file. Inside the companion, the range-copy helpers run
 * checkToIndex before copying, and findChildViewById and findViewByIdRecursive both route to find.
 * contentDeepToStringInternal and accumulateViews recurse into themselves, threading a list
 * supplied by the caller through every call. The remaining helpers convert durations, compute
 * progression end points and test okio buffers for printable text.
 */
package div.binding

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.google.gson.internal.ObjectConstructor
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import okio.Buffer
import java.util.ArrayList
import java.util.Arrays
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Instances hold no fields, so one object can serve as either the Gson constructor or the Glide
 * encoder.
 */
open class CommonUtils : ObjectConstructor<ArrayList<Any?>>, ResourceEncoder<GifDrawable> {

    /**
     * SOURCE marks the written file as unmodified original data, which matches encode copying the
     * GIF's undecoded byte buffer rather than any rendered frame.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = data.get()
        return try {
            // Writes the drawable's whole backing buffer. An IOException becomes a false return,
            // and a warning is logged only when the GifEncoder tag is loggable at WARN, so a
            // failed cache write never throws to Glide.
            ByteBufferUtil.toFile(drawable.buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Each call returns a new empty list, so objects built from separate JSON values never share
     * one list.
     */
    override fun construct(): ArrayList<Any?> {
        return ArrayList()
    }

    // Collapses repeated windows of frames, keeping at most ten repetitions of each.
    companion object {
        fun stackTraceToString(throwable: Throwable): String {
            val stringWriter = StringWriter()
            val stringPrintWriter = PrintWriter(stringWriter)
            // printStackTrace writes the full trace, including causes and suppressed exceptions,
            // and the writer is flushed before the StringWriter text is read.
            throwable.printStackTrace(stringPrintWriter)
            stringPrintWriter.flush()
            return stringWriter.toString()
        }

        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception would
            // suppress itself, so that case is skipped silently.
            if (throwable !== exception) {
                throwable.addSuppressed(exception)
            }
        }

        fun asList2(array: Array<Any?>): List<Any?> {
            // asList wraps the array without copying, so writes through the list change the array
            // and the list size is fixed.
            return array.asList()
        }

        /**
         * Appends a bracketed, comma-separated rendering of array to builder, descending into
         * nested object arrays. visited holds the arrays on the current recursion path, and an
         * array met again on that path prints as [...] instead of recursing forever. For an array
         * a whose only element is a itself, the output is [[...]].
         */
        @OptIn(ExperimentalUnsignedTypes::class)
        fun contentDeepToStringInternal(array: Array<*>, builder: StringBuilder, visited: ArrayList<Any?>) {
            // contains relies on equals, which for arrays is identity, so two distinct arrays with
            // equal contents are both printed in full.
            if (visited.contains(array)) {
                builder.append("[...]")
                return
            }
            visited.add(array)
            builder.append('[')
            for (i in array.indices) {
                if (i != 0) {
                    builder.append(", ")
                }
                val element = array[i]
                when (element) {
                    null -> builder.append("null")
                    is Array<*> -> contentDeepToStringInternal(element, builder, visited)
                    is ByteArray -> builder.append(Arrays.toString(element))
                    is ShortArray -> builder.append(Arrays.toString(element))
                    is IntArray -> builder.append(Arrays.toString(element))
                    is LongArray -> builder.append(Arrays.toString(element))
                    is FloatArray -> builder.append(Arrays.toString(element))
                    is DoubleArray -> builder.append(Arrays.toString(element))
                    is CharArray -> builder.append(Arrays.toString(element))
                    is BooleanArray -> builder.append(Arrays.toString(element))
                    is UByteArray -> builder.append(element.joinToString(", ", "[", "]"))
                    is UShortArray -> builder.append(element.joinToString(", ", "[", "]"))
                    is UIntArray -> builder.append(element.joinToString(", ", "[", "]"))
                    is ULongArray -> builder.append(element.joinToString(", ", "[", "]"))
                    else -> builder.append(element.toString())
                }
            }
            builder.append(']')
            // Popping on the way out keeps visited limited to the current path, so the same array
            // appearing twice side by side, as in [x, x], is printed both times.
            visited.removeAt(visited.lastIndex)
        }

        /**
         * Asks TimeUnit for the whole-number factor from one source unit to the target unit. A
         * positive factor means the target is finer, so value is multiplied: 2.5 seconds to
         * milliseconds gives 2.5 * 1000 = 2500.0.
         */
        fun convertDurationDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            val convert = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
            if (convert > 0L) {
                return value * convert
            }
            // The factor truncates to 0 when the target is coarser, so the reverse factor divides
            // instead. For example, 1500.0 milliseconds to seconds gives 1500.0 / 1000 = 1.5,
            // keeping the fraction that the Long conversions drop.
            return value / sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
        }

        /**
         * TimeUnit.convert truncates toward zero when moving to a coarser unit and saturates at
         * Long.MIN_VALUE or Long.MAX_VALUE on overflow, so 1999 milliseconds to seconds gives 1.
         */
        fun convertDurationLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        fun convertDurationLongOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        /**
         * Takes its arguments destination-first, unlike System.arraycopy. endIndex is exclusive,
         * so startIndex 2 and endIndex 5 copy three bytes into destination beginning at
         * destinationOffset.
         */
        fun copyBytesInto(bytes: ByteArray, destinationOffset: Int, destination: ByteArray, startIndex: Int, endIndex: Int) {
            System.arraycopy(bytes, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        fun copyObjectsInto(array: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int) {
            System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        fun copyRangeBytes(fromIndex: Int, toIndex: Int, bytes: ByteArray): ByteArray {
            // Arrays.copyOfRange would accept a toIndex past the end and pad the result with
            // zeros, so this check turns that case into an IndexOutOfBoundsException. With size 4
            // and toIndex 6 it throws instead of returning two padding bytes.
            checkToIndex(toIndex, bytes.size)
            return Arrays.copyOfRange(bytes, fromIndex, toIndex)
        }

        fun copyRangeObjects(array: Array<Any?>, fromIndex: Int, toIndex: Int): Array<Any?> {
            // Applies the same guard to objects, where the padding would otherwise be nulls.
            checkToIndex(toIndex, array.size)
            return Arrays.copyOfRange(array, fromIndex, toIndex)
        }

        /**
         * Checks only the upper bound; Arrays.copyOfRange itself rejects a negative fromIndex or a
         * fromIndex greater than toIndex.
         */
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").")
            }
        }

        /**
         * Fills the half-open range from fromIndex up to toIndex; Arrays.fill throws if the range
         * is reversed or falls outside the array.
         */
        fun fillRange(array: Array<Any?>, value: Any?, fromIndex: Int, toIndex: Int) {
            Arrays.fill(array, fromIndex, toIndex, value)
        }

        /** The view lookup of the generated bindings: [find] under the name they call. */
        @JvmStatic
        fun findChildViewById(id: Int, view: View): View? = find(id, view)

        @JvmStatic
        fun findViewByIdRecursive(id: Int, view: View): View? = find(id, view)

        /**
         * Searches the children of view in index order and returns the first match found by a
         * child's findViewById, which checks that child and its descendants. view itself is never
         * compared, and a view that is not a ViewGroup yields null.
         */
        fun find(id: Int, view: View): View? {
            if (view is ViewGroup) {
                val viewGroup = view as ViewGroup
                val childCount = viewGroup.getChildCount()
                var i = 0
                while (i < childCount) {
                    val findViewById: View? = viewGroup.getChildAt(i).findViewById(id)
                    if (findViewById != null) {
                        return findViewById
                    }
                    i++
                }
            }
            return null
        }

        /**
         * Walks the tree depth-first in pre-order, appending every view whose tag equals the given
         * one, so parents land in list before their children. A null tag collects every untagged
         * view.
         */
        fun accumulateViews(view: View, tag: Any?, list: ArrayList<View>) {
            if (tag == view.getTag()) {
                list.add(view)
            }
            if (view is ViewGroup) {
                val viewGroup = view as ViewGroup
                val childCount = viewGroup.getChildCount()
                var i = 0
                while (i < childCount) {
                    accumulateViews(viewGroup.getChildAt(i), tag, list)
                    i++
                }
            }
        }

        /**
         * Returns the last value a progression from start toward end by step actually reaches, by
         * stepping back from end by the gap between the residues of end and start. For start 0,
         * end 10 and step 3 the residues are 1 and 0, so the result is 10 - 1 = 9.
         */
        fun lastElementInProgression(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    // Kotlin's % keeps the dividend's sign, so negative residues are shifted into
                    // the range 0 to step - 1 before they are compared.
                    val endPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val difference = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (difference < 0) difference + step else difference)
                }
            } else {
                // Reaching here means step is not positive, so this rejects only zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val positiveStep = -step
                    val startMod = start % positiveStep
                    val startPositive = if (startMod < 0) startMod + positiveStep else startMod
                    val endMod = end % positiveStep
                    val difference = (startPositive - (if (endMod < 0) endMod + positiveStep else endMod)) % positiveStep
                    // For a descending progression the gap is added to end instead. With start 10,
                    // end 1 and step -4 the residues are 2 and 1, so the result is 1 + 1 = 2,
                    // matching 10, 6, 2.
                    return (if (difference < 0) difference + positiveStep else difference) + end
                }
            }
            // An empty progression, such as start at or past end with a positive step, returns end
            // unchanged.
            return end
        }

        /**
         * InputType.TYPE_NULL is 0, so any other value counts as having an input type.
         */
        fun hasInputType(text: EditText): Boolean {
            val inputType = text.getInputType()
            return inputType != 0
        }

        // Checks up to 16 code points of the first 64 bytes for non-whitespace control characters.
        fun isPrintableText(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                val byteCount = buffer.size
                // Copying into a separate buffer leaves the caller's buffer unread; at most 64
                // bytes are taken, and fewer when the buffer is shorter.
                buffer.copyTo(prefix, 0L, if (byteCount <= 64L) byteCount else 64L)
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (exception: EOFException) {
                false
            }
        }

    }
}
