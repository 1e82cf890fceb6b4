/*
 * Gathers several small callbacks in one class, where kind selects the branch taken by isInRange
 * and apply, and adds companion helpers for building strings, reading preference ints, unwrapping
 * a parcel binder and reading a JSON "type" field. isInRange casts its argument to Long or Double
 * depending on kind, so the caller must pass the matching boxed type or get a ClassCastException.
 * isEnabled always returns true, and hasItems is true for any list with at least one element.
 */
package app.adapters

import android.app.ActivityManager
import android.content.SharedPreferences
import android.os.Parcel
import com.applovin.impl.l4_2
import com.applovin.impl.v4_2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.zzjl
import common.Preconditions
import flags.EnabledCheck
import hindi.chat.keyboard.ime.core.Preferences
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.B0_2
import io.appmetrica.analytics.impl.G2_2
import io.appmetrica.analytics.impl.Vd
import io.appmetrica.analytics.impl.Xk
import io.appmetrica.analytics.impl.ee
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import parsing.ParsingErrors
import settings.FeatureGate
import templates.ParsingEnvironment
import transforms.Transform
import validation.ListCheck
import validation.ValueCheck

class ValueValidator(kind: Int) :
        ValueCheck,
    FeatureGate.Condition,
    ListCheck,
    Transform ,
    EnabledCheck ,
    FunctionWithThrowable<Any?, Any?>,
    ee {

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Kinds 6 and 7 accept a Double in the closed range 0.0 to 1.0, kind 10 accepts any
     * non-negative Double, kinds 11, 13 and 16 need a Long above zero, and kinds 3, 4, 5, 8, 12,
     * 14 and 15 also accept zero. Any other kind, 9 for example, takes the else branch and accepts
     * a Long from 1 to 100, so 100 passes while 0 and 101 fail.
     */
    override fun isInRange(o: Any): Boolean {
        return when (kind) {
            3 -> (o as Long) >= 0L
            4 -> (o as Long) >= 0L
            5 -> (o as Long) >= 0L
            6 -> {
                (o as Double) >= 0.0 && o <= 1.0
            }
            7 -> {
                (o as Double) >= 0.0 && o <= 1.0
            }
            8 -> (o as Long) >= 0L
            10 -> (o as Double) >= 0.0
            11 -> (o as Long) > 0L
            12 -> (o as Long) >= 0L
            13 -> (o as Long) > 0L
            14 -> (o as Long) >= 0L
            15 -> (o as Long) >= 0L
            16 -> (o as Long) > 0L
            else -> {
                (o as Long) > 0L && o <= 100L
            }
        }
    }

    val kind: Int

    companion object {
        fun  sumCodes(i: Int, i2: Int , i3: Int, i4: Int) : Int {
            return zzjl.zzA(i) + i2 + i3 + i4
        }

        /**
         * Int arithmetic wraps on overflow. For example, s "a" (hash 97) with seed 0 and prime 31
         * gives (97 + 0) * 31 = 3007.
         */
        fun hashCombine(seed: Int, prime: Int, s: String) : Int  {
            return (s.hashCode() + seed) * prime
        }

        fun createDuration(l: Long, s: String, unit: TimeUnit): l4_2 {
            // The amount is converted to milliseconds first, so 2 with TimeUnit.SECONDS reaches
            // l4_2.a as 2000.
            val millis = unit.toMillis(l)
            return l4_2.a(s, millis)
        }

        fun readWrapper(parcel: Parcel): IObjectWrapper {
            val wrapped = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            // The parcel is recycled here, so the caller must not read from it after this call.
            parcel.recycle()

            return wrapped
        }

        fun getSharedInt(preferences: Preferences, s: String, i: Int): Int? {
            return preferences.getShared().getInt(s, i)
        }

        fun getPrefInt(integer: Int?, preferences: SharedPreferences, s: String): Int? {
            // integer is used as the default and must be non-null, because a null throws
            // NullPointerException before the preferences are read.
            return preferences.getInt(s, integer!!)
        }

        /**
         * Concatenates the parts in argument order, so ("id", 1, "-", 2, "x") gives "id1-2x".
         */
        fun buildIdentifier(s: String, i: Int, s1: String, i1: Int, s2: String): String {
            val identify = StringBuilder(s)
                    .append(i)
                    .append(s1)
                    .append(i1)
                    .append(s2)
            return identify.toString()
        }

        /**
         * Returns the builder itself rather than a String, so callers can keep appending to it.
         */
        fun buildString(
                first: String,
                sequence: CharSequence,
                second: String,
                third: String,
                fourth: String): StringBuilder {
            val stringBuilder = StringBuilder(first)
            stringBuilder.append(sequence)
            stringBuilder.append(second)
            stringBuilder.append(third)
            return stringBuilder.append(fourth)
        }

        fun appendBuilder(s: String, builder: StringBuilder): String {
            val identify = StringBuilder(s)
            identify.append(builder)
            return identify.toString()
        }

        fun getTypeField(
                holder: ParsingEnvironment,
                argName: String,
                json: JSONObject,
                sourceName: String,
                source: JSONObject): String {
            // A missing "type" key throws missingValue. A value that is not a String raises
            // ClassCastException, which is turned into typeMismatch, and any other exception
            // during the cast is wrapped as invalidValue.
            val o = Preconditions.readOptional("type", source)
            if (o == null) {
                throw ParsingErrors.missingValue("type", source)
            } else {
                try {
                    return o as String
                } catch (e:ClassCastException) {
                    throw ParsingErrors.typeMismatch(source, "type", o)
                } catch (e:Exception) {
                    throw ParsingErrors.invalidValue(source, "type", o, e)
                }
            }
        }
    }

    override fun apply(o: Any?): Any? {
        // Kind 22 passes o as a v4_2 to b_2.G, and every other kind treats o as an ActivityManager
        // for G2_2.c.
        return when (kind) {
            22 -> com.applovin.impl.sdk.ad.b_2.G(o as v4_2)
        else -> G2_2.c(o as ActivityManager)
        }
    }

    override fun hasItems(it: List<*>) : Boolean {
        return it.size >= 1
    }

    override fun a(source: B0_2): Xk {
        return Vd.a(source)
    }

    init {
        // kind is set only here and never changes, so each instance always takes the same branches
        // in isInRange and apply.
        this.kind = kind

    }
}
