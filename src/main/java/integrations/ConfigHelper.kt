/*
 * A kind-coded helper whose kind chooses the rule used to validate a single value. It also carries
 * static string and null-check helpers. Value rules check number ranges or string length by kind,
 * and list rules accept any non-empty list. Other overrides forward to library entry points:
 * reading a JSON object, creating component instances, applying to an activity, and logging ad
 * revenue from a bundle. The feature flag always reports disabled, and patch download always
 * throws.
 */
package integrations

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.JsonReader

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.measurement.internal.zzfy
import com.google.firebase.datatransport.TransportRegistrar
import com.zipoapps.premiumhelper.d_2

import components.ComponentLookup
import components.InstanceFactory
import expressions.Expression
import expressions.ExpressionEvaluator
import flags.FeatureFlag
import json.JsonEntryParser
import loading.LoadHandle
import patches.PatchDownloader
import revenue.AdRevenueBundles
import validation.ListRule
import validation.ValueRule

import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.cn

import kotlin.jvm.internal.Intrinsics

class ConfigHelper(@JvmField val kind: Int) : JsonEntryParser.ObjectReader, ValueRule, ListRule, InstanceFactory,
    MaxAdRevenueListener, PatchDownloader, FeatureFlag, FunctionWithThrowable<Activity, Any?> {


    companion object {
        @JvmStatic
        fun scaleAndOffset(v: Int, total: Int, self: Int, other: Int): Int {
            // Integer math multiplies first and then truncates on division. For example, v=5,
            // total=10, self=4 and other=2 give 50/4=12, plus 2 for 14. A self of zero throws
            // ArithmeticException.
            return v * total / self + other
        }
        @JvmStatic
        fun resolveChecked(a1: Expression, k1: String, tool: ExpressionEvaluator, k: Expression, steps: String): Any? {
            Intrinsics.checkNotNullExpressionValue(a1, k1)
            val value = tool.evaluate(k)
            Intrinsics.checkNotNullExpressionValue(value, steps)
            return value
        }
        @JvmStatic
        fun firstOfChecked(args: List<*>, varargsName: String, self: List<*>, i: String): Any? {
            Intrinsics.checkNotNullParameter(args, varargsName)
            val element = kotlin.collections.m_2.g0(self)
            Intrinsics.checkNotNull(element, i)
            return element
        }
        @JvmStatic
        fun concatThree(a: String, middle: String, c: String): String {
            return a + middle + c
        }
        @JvmStatic
        fun buildLongString(s: String, middle: String, long:Long): StringBuilder {
            // The number goes between the two strings despite the parameter order. For example,
            // s="id ", middle=" ms" and long=42 give "id 42 ms".
            return StringBuilder(s).append(long).append(middle)
        }
        @JvmStatic
        fun setTextFromResource(context: Context, resId: Int, org: String, model: ChatSuggestionModel) {
            // Loads the resource string, null-checks it under message org, and then stores it as
            // the model's text.
            var str: String = context.getString(resId)
            Intrinsics.checkNotNullExpressionValue(str, org)
            model.setText(str)
        }
        @JvmStatic
        fun logError(logger: zzfy, msg: String) {
            logger.zzay().zzk().zza(msg)
        }
    }

    override fun read(obj: JsonReader): Any? {
        return JsonEntryParser.parse(obj)
    }

    override fun apply(obj: Activity): Any? {
        return cn.b(obj)
    }

    override fun create(task: ComponentLookup): Any? {
        return TransportRegistrar.b(task)
    }

    override fun matches(item: List<*>): Boolean {
        // Kind 8 and every other kind accept exactly the same lists: those with at least one
        // element.
        return when(kind){
            8-> {
                item.size >= 1
            }
            //Default
            else->{
                item.size >= 1
            }
        }
    }

    override fun matches(obj: Any?): Boolean {
        return when(kind){
            // Kind 15 takes a Double in the closed range 0 to 1, so 0.0 and 1.0 pass and 1.5
            // fails. Kind 13 below only needs the Double to be non-negative.
            15 -> {
                val n = obj as Double
                n >= 0 &&
                        n <= 1
            }
            13 -> {
                val n = obj as Double
                n >= 0
            }
            // Kind 7 accepts any String with at least one character.
            7->{
                val s = obj as String
                s.length >= 1
            }
            // Kind 10 is the only Long rule here that rejects zero. Kinds 11, the listed group and
            // the default accept zero.
            10->{
                val n=obj as Long
                n>0
            }
            11->{
                val n=obj as Long
                n>=0
            }
            3,4,5,6,9,12,14,16,17-> {
                val n=obj as Long
                n>=0
            }

            // Default
            else -> {
                obj as Long
                obj >= 0
            }

        }
    }
    override fun isEnabled(): Boolean {
        return false
    }

    override fun downloadPatch(): LoadHandle {
        throw AssertionError(
            "To load patch you must provide implementation of DivDownloader to your DivConfiguration. "
        )
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // Revenue data from the ad is packed into a Bundle before it is logged.
        val params: Bundle = AdRevenueBundles.fromMaxAd(ad)
        d_2.a_2.a().k.logAdRevenue(params)
        }
    }
