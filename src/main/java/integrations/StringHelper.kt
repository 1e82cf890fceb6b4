/*
 * A kind-coded helper implementing value and list rules, a transformer and instance creation. It
 * also holds static string builders and a resource closer. Value rules check Long or Double ranges
 * chosen by kind, and list rules accept any non-empty list. For kind 23, apply serializes a
 * messaging event to bytes, and for other kinds it forwards to a library helper. create and
 * provideObjectInputStream forward to library factories, and the continuation ignores its task and
 * returns -1.
 */
package integrations

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import com.applovin.impl.v4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.vungle.ads.internal.util.e_2

import components.ComponentLookup
import components.InstanceFactory
import mapping.MapFunction
import messaging.MessagingEncoders
import reporting.MessagingEvent
import svg.SvgReader
import transforms.Transformer
import validation.ListRule
import validation.ValueRule

import hindi.chat.keyboard.mvvm.model.LanguageModel

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import org.xml.sax.Attributes

class StringHelper(@JvmField val kind: Int) : ValueRule, ListRule, Continuation<Any, Int>,
    Transformer, MapFunction, e_2.a_2, InstanceFactory {


    companion object {
        @JvmStatic
        fun attributeOrdinal(attributes: Attributes, index: Int) =
            SvgReader.AttributeName.fromString(attributes.getLocalName(index)).ordinal

        @JvmStatic
        fun concatWithInts(i1: Int, i2: Int, prefix: String, middle: String) =
            "$prefix$i1$middle$i2"
        @JvmStatic
        fun concatWithChar(prefix: String, middle: String, suffix: Char) =
            "$prefix$middle$suffix"
        @JvmStatic
        fun concatFour(a: String, b: String, c: String, d: String) =
            "$a$b$c$d"
        @JvmStatic
        fun appendTwo(builder: StringBuilder, a: String, b: String): String {
            builder.append(a)
            builder.append(b)
            return builder.toString()
        }
        @JvmStatic
        @Throws(Exception::class)
        fun closeQuietly(obj: AutoCloseable) {
            // The first branch whose type matches is taken. An ExecutorService is shut down and
            // then waited on until it terminates.
            when {
                obj is AutoCloseable -> obj.close()
                obj is ExecutorService -> with(obj) {
                    // The common ForkJoinPool is never shut down here and is left running.
                    if (this !== ForkJoinPool.commonPool()) {
                        var terminated = isTerminated
                        if (!terminated) {
                            shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    // Waits in one-day steps until the executor has terminated
                                    terminated = awaitTermination(1, TimeUnit.DAYS)
                                } catch (tie: InterruptedException) {
                                    // The first interrupt forces the executor down with
                                    // shutdownNow, and later interrupts only continue the wait.
                                    if (!interrupted) {
                                        shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            // The interrupt flag is restored after the wait, so callers can still
                            // see that the thread was interrupted.
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                obj is TypedArray -> obj.recycle()
                obj is MediaMetadataRetriever -> obj.release()
                obj is MediaDrm -> obj.release()
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun addLanguage(name: String, code: String, list: ArrayList<Any?>) {
            // Always appends a new model, so repeated name and code pairs end up in the list more
            // than once.
            list.add(LanguageModel(name, code))
        }
    }


    override fun apply(obj: Any?): Any? {
        return when (kind) {
            23 -> {
                val event = obj as MessagingEvent
                val javaSerializer = MessagingEncoders.encoder
                val encodedDatum = ByteArrayOutputStream()
                // If encoding throws IOException, the bytes written before the error are returned,
                // possibly none.
                try {
                    javaSerializer.encode(event, encodedDatum)
                } catch (e: IOException) {
                }
                encodedDatum.toByteArray()
            }
            else -> {
                com.applovin.impl.sdk.ad.b_2.H(obj as v4_2?)
            }

        }
    }


    override fun matches(item: List<*>): Boolean {
        // Kinds 3, 8 and all others accept the same lists: those with at least one element.
        return when (kind) {
            3 -> {
                item.size >= 1
            }

            8 -> {
                item.size >= 1
            }

            else -> {
                item.size >= 1
            }

        }
    }

    override fun matches(item: Any?): Boolean {
        return when (kind) {
            // Kinds 9 and 16 and the default reject zero, while kinds 2, 4 to 7, 14, 15 and 17
            // accept it. For example, a Long 0 fails kind 9 but passes kind 17.
            9 -> {
                val n = item as Long
                n > 0
            }
            10 -> {
                // Kinds 10, 12 and 13 take a Double in the closed range 0 to 1.
                val n = item as Double
                n >= 0 && n <= 1
            }
            16 -> {
                val n = item as Long
                n > 0
            }
            2, 4, 5, 6, 7 -> {
                val n = item as Long
                n >= 0
            }

            12, 13 -> {
                val n = item as Double
                n >= 0 && n <= 1
            }

            14, 15 -> {
                val n = item as Long
                n >= 0
            }

            17 -> {
                val n = item as Long
                n >= 0
            }

            // Default
            else -> {
                val n = item as Long
                n > 0
            }
        }
    }

    override fun create(task: ComponentLookup): Any? {
        return FirebaseSessionsRegistrar.d(task)
    }

    override fun then(task: Task<Any>?): Int {
        // The task and its result are never read, and every call yields -1.
        return -1
    }

    override fun provideObjectInputStream(inputStream: InputStream): ObjectInputStream {
        return e_2.a(inputStream)
    }
}
