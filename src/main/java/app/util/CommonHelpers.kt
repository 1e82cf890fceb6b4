/*
 * Static helpers shared across the app: precondition checks, range-checked reads of JVM system
 * properties, closing resources, draining readers, a sized fixed thread pool, dp-to-pixel
 * rounding, and lookups into nested JSONObject dicts for expression functions. Dict lookup
 * failures go through throwDictError into EvaluationErrors. The dict readers and the error helpers
 * share one argument layout: the dict comes first, then property names, then the final key.
 * Because of that layout, an error message can echo the call as name(<dict>, ...). The class also
 * implements several interfaces with fixed-value members: a new ConcurrentSkipListMap per
 * construct call, a null registry lookup, an amount of 1 and an empty type string.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.TypedValue
import androidx.work.c_2
import callbacks.ResultHandler
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.mlkit_vision_text_common.zzpe
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.play.integrity.internal.n_2
import com.google.android.play.integrity.internal.s_2
import com.google.android.play.integrity.internal.y_2
import com.google.gson.internal.ObjectConstructor
import compat.CloseCompat
import core.ErrorTarget
import core.ExceptionUtils
import evaluation.EvaluationErrors
import evaluation.ValueType
import functions.ArgumentFormatter
import functions.FunctionErrors
import gradient.GradientColors
import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import ocr.OcrResult
import org.json.JSONArray
import org.json.JSONObject
import registry.Registry
import reporting.ErrorReporter
import state.StateHolder
import values.StoredValue

class CommonHelpers : zzu, ResultHandler, RewardItem, ObjectConstructor<Any>, n_2, Registry {

    companion object {
        /**
         * Starts null, and nothing in this class assigns or reads it, so it holds whatever callers
         * store there.
         */
        @JvmField
        var stateHolder: StateHolder? = null

        // Hash over the serial name, the type parameters, the element names and the element kinds
        @JvmStatic
        fun computeTypeHash(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            // Example: with no elements both loops leave their hashes at 1, so the result is
            // 31*(31*(31*h + p) + 1) + 1, where h is the serial name hash and p the content hash
            // of typeParams.
            var result = descriptor.serialName.hashCode()
            // contentHashCode hashes the array elements, so equal type parameter arrays give equal
            // results even when they are different array instances.
            result = 31 * result + typeParams.contentHashCode()
            var namesHash = 1
            for (i in 0 until descriptor.elementsCount) {
                namesHash = 31 * namesHash + (descriptor.getElementDescriptor(i).serialName?.hashCode() ?: 0)
            }
            var kindHash = 1
            for (i in 0 until descriptor.elementsCount) {
                val kind = ((descriptor.getElementDescriptor(i)).kind)
                kindHash = 31 * kindHash + (kind?.hashCode() ?: 0)
            }
            result = 31 * result + namesHash
            result = 31 * result + kindHash
            return result
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            // A false condition throws IllegalArgumentException with no message; use
            // checkArgumentWithMessage when the caller needs a readable reason.
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentWithMessage(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkNotNull(
            reference: Any?
        ) {
            // Delegates with a fixed message, so every null failure raised through this overload
            // reads the same.
            checkNotNullWithMessage(reference, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNullWithMessage(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        // Closes the parser; a failure while closing is attached to the pending exception
        @JvmStatic
        fun closeResource(resource: XmlResourceParser?, suppressed: Throwable?) {
            // A null parser is ignored, so callers can pass a resource that was never opened.
            if (resource == null) {
                return
            }
            // The caller's pending exception stays the one that propagates; this branch returns
            // without rethrowing anything.
            if (suppressed != null) {
                try {
                    CloseCompat.close(resource)
                } catch (e: Throwable) {
                    ExceptionUtils.addSuppressed(suppressed, e)
                }
                return
            }
            // With no pending exception the resource is dispatched by runtime type, a close
            // failure propagates to the caller, and an unmatched type throws
            // IllegalArgumentException.
            val closeable: Any = resource
            when (closeable) {
                is AutoCloseable -> closeable.close()
                is ExecutorService -> {
                    // The common pool is never shut down, since the whole process shares it.
                    if (closeable !== ForkJoinPool.commonPool()) {
                        var terminated = closeable.isTerminated
                        if (!terminated) {
                            closeable.shutdown()
                            var interrupted = false
                            // Waits in one-day slices until termination. The first interrupt
                            // escalates to shutdownNow, and later interrupts are ignored. The
                            // thread's interrupt flag is set again after the loop so the
                            // interruption is not lost.
                            while (!terminated) {
                                try {
                                    terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        closeable.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                is TypedArray -> closeable.recycle()
                is MediaMetadataRetriever -> closeable.release()
                is MediaDrm -> closeable.release()
                else -> throw IllegalArgumentException()
            }
        }

        // Walks the nested dicts named by the middle arguments, then reads the last key
        @JvmStatic
        fun getDictProperty(functionName: String, args: List<*>, isMethod: Boolean): Any {
            // Example: args [dict, "a", "b", "c"] descends into dict.a, then into its "b" dict,
            // and returns the value stored under "c".
            var dict = args.first() as JSONObject?
            for (i in 1 until args.size - 1) {
                val propName = args[i] as String
                runCatching {
                    // A missing or non-dict value fails the cast here, so the error names this
                    // property.
                    dict = dict!!.opt(propName) as JSONObject
                }.onFailure {
                    throwDictError(functionName, "Missing property \"$propName\" in the dict.", args, isMethod)
                }
            }
            val propName = args.last() as String
            // JSONObject.get throws when the key is absent, and getOrElse turns that into the
            // missing property error; a key mapped to JSONObject.NULL is returned as that
            // sentinel.
            return runCatching { dict!!.get(propName) }.getOrElse {
                throwDictError(functionName, "Missing property \"$propName\" in the dict.", args, isMethod)
            }
        }

        @JvmStatic
        fun getDictValueOrDefault(
            args: List<*>,
            defaultValue: Any?,
            isMethod: Boolean
        ): Any? {
            // The dict sits at index 0 for the method form and at index 1 otherwise. If that slot
            // or any intermediate value is not a dict, defaultValue is returned instead of an
            // error.
            var index = if (isMethod) 0 else 1
            var dict = args[index] as? JSONObject ?: return defaultValue
            index++
            val lastIndex = args.size - 1
            while (index < lastIndex) {
                dict = dict.optJSONObject(args[index] as String) ?: return defaultValue
                index++
            }
            // The final key is read with opt, so an absent key here returns null rather than
            // defaultValue.
            return dict.opt(args.last() as String)
        }

        @JvmStatic
        fun getLongSystemProperty(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
            // An unset property, or one hidden by a SecurityException, returns the default. A
            // value that is set but does not parse as a Long throws IllegalStateException, and so
            // does one outside minValue..maxValue inclusive.
            val propertyValue = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue
            val parsed = propertyValue.toLongOrNull()
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$propertyValue'")
            if (minValue > parsed || parsed > maxValue) {
                throw IllegalStateException(
                    "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
                )
            }
            return parsed
        }

        // Bit 8 of the mask lifts the upper bound to Int.MAX_VALUE
        @JvmStatic
        fun getIntSystemProperty(defaultValue: Int, mask: Int, propertyName: String): Int =
            getLongSystemProperty(
                defaultValue.toLong(),
                1,
                if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150,
                propertyName
            ).toInt()

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
            // Rounds half up, then keeps any positive size at least one pixel: 0.3 px rounds to 0
            // but returns 1, while 0 px returns 0. Negative input rounds toward zero after adding
            // 0.5, so -1.2 becomes -0.7 and then 0.
            val rounded = (px + 0.5).toInt()
            if (rounded == 0 && px > 0.0f) {
                return 1
            }
            return rounded
        }

        @JvmStatic
        fun convertEventsToBundles(events: ArrayList<*>): ArrayList<Bundle> { // Convert events to bundles
            val list: ArrayList<Bundle> = ArrayList()

            val localIterator: Iterator<Any?> = events.iterator()
            while (localIterator.hasNext()) {
                // Each element must be an s_2; any other type throws ClassCastException and aborts
                // the whole conversion with no partial list returned.
                val event: s_2 = (localIterator.next() as s_2)

                val packedEvents = Bundle()
                packedEvents.putInt("event_type", event.a())
                packedEvents.putLong("event_timestamp", event.b())

                list.add(packedEvents)
            }
            return list
        }

        @JvmStatic
        fun readToString(reader: Reader): String {
            val writer = StringWriter()
            // Copies in 8192-char chunks until read returns -1; the reader is left open for the
            // caller to close.
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun readAllLines(reader: BufferedReader): ArrayList<String> {
            val mLocalList = ArrayList<String>()
            // use closes the reader after the lines are collected, even if reading throws; line
            // terminators are not included in the strings.
            reader.use { it.lineSequence().forEach { line -> mLocalList.add(line) } }
            return mLocalList
        }

        @JvmStatic
        fun createThreadPool(shutdownOnDestroy: Boolean): ExecutorService {
            val mWorkThreadFactory = c_2(shutdownOnDestroy)
            val mAvailableProcessorsCount = Runtime.getRuntime().availableProcessors()
            // Pool size is one less than the processor count, clamped to 2..4: 1 or 2 processors
            // give 2, 4 give 3, and 8 or more give 4.
            val mMoreThanTwoProcessors = (
                    mAvailableProcessorsCount - 1
                    ).coerceAtMost(4).coerceAtLeast(2)
            val executorService = Executors.newFixedThreadPool(
                mMoreThanTwoProcessors,
                mWorkThreadFactory
            )
            return executorService
        }

        @JvmStatic
        fun GradientColors.reportMissingGradientColors(target: ErrorTarget?) {
            // Only NONE triggers anything; the error is handed to ErrorReporter with the target
            // rather than thrown here.
            if (this == GradientColors.NONE) {
                ErrorReporter.report(
                    target,
                    IllegalStateException("Colors for linear gradient are not provided. Please check if 'colors' or 'color_map' properties are defined")
                )
            }
        }

        /**
         * Fails with IllegalStateException from error() when the decoder belongs to a non-Json
         * format.
         */
        @JvmStatic
        fun Decoder.asJsonDecoder(): JsonDecoder =
            this as? JsonDecoder ?: error("This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got ${this::class}")

        /**
         * Same check for encoders: a non-Json encoder fails with IllegalStateException naming its
         * class.
         */
        @JvmStatic
        fun Encoder.asJsonEncoder(): JsonEncoder =
            this as? JsonEncoder ?: error("This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got ${this::class}")

        /**
         * Returns the integer resource as its decimal string, so 42 becomes "42".
         */
        @JvmStatic
        fun Application.getIntegerResourceString(intResourceId: Int) =
            resources.getInteger(intResourceId).toString()

        @JvmStatic
        fun Application.getBooleanResourceString(boolResourceId: Int) =
            resources.getBoolean(boolResourceId).toString()

        /**
         * Reports under the "dict" category; the Nothing return type lets callers use it where a
         * value is expected.
         */
        @JvmStatic
        fun throwDictFunctionError(functionName: String, message: String?, args: List<*>): Nothing {
            FunctionErrors.throwFunctionError("dict", functionName, args, message, false)
        }

        @JvmStatic
        fun throwDictError(functionName: String, message: String, args: List<*>, isMethod: Boolean): Nothing {
            // Skips args[0] and formats the rest with ArgumentFormatter.TRANSFORM; the function
            // form prefixes "<dict>, " so the message mirrors how the call was written.
            val dictPrefix = if (isMethod) "" else "<dict>, "
            EvaluationErrors.throwError(
                args.subList(1, args.size).joinToString(
                    prefix = "$functionName($dictPrefix",
                    postfix = ")",
                    transform = ArgumentFormatter.TRANSFORM
                ),
                message,
                null
            )
        }

        @JvmStatic
        fun throwIncorrectTypeError(
            functionName: String,
            args: List<*>,
            expected: ValueType,
            actual: Any,
            isMethod: Boolean
        ): Nothing {
            // JSONObject.NULL is checked first so a JSON null reads as Null. Any Number, whether
            // Int, Long or Double, reads as Number, and other values fall back to their simple
            // class name.
            val actualType = when {
                actual == JSONObject.NULL -> "Null"
                actual is Number -> "Number"
                actual is JSONObject -> "Dict"
                actual is JSONArray -> "Array"
                else -> actual.javaClass.simpleName
            }
            throwDictError(
                functionName,
                "Incorrect value type: expected ${expected.typeName}, got $actualType.",
                args,
                isMethod
            )
        }
    }

    override fun a(): Any = y_2("StandardIntegrity")

    /**
     * A fresh sorted concurrent map per call, so constructed instances never share state.
     */
    override fun construct(): Any = ConcurrentSkipListMap<Any, Any>()

    override fun get(name: String): StoredValue? = null

    override fun getAmount(): Int = 1

    override fun getType(): String = ""

    /**
     * The input must be a zzpe or the cast throws ClassCastException. zzb and zza are called
     * first, and their results are ignored before the same object is wrapped.
     */
    override fun zza(input: Any?): Any {
        val result = input as zzpe
        result.zzb()
        result.zza()
        return OcrResult.Wrapper(result)
    }
}
