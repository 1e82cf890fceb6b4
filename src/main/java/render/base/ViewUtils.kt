/*
 * Gathers unrelated helpers in one class. The instance methods act as a set factory, an element
 * mapper and a bundle error reader, and the companion holds static utilities. Three lazily created
 * singletons use double-checked locking on their holder classes. A pair of timeout functions
 * starts a TimeoutCoroutine, schedules its expiry through the context's delay source and runs the
 * block in place; each turns the coroutine's own timeout into an exception or a null. Serializer
 * helpers map a class plus already resolved type-argument serializers to a collection, map, tuple
 * or array serializer, with a compiled lookup as the fallback.
 */
package render.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import appresources.ResourceManager
import branches.Branch
import branches.Key
import branches.ValueKey
import com.google.android.gms.internal.mlkit_vision_text_common.zzpa
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.gson.internal.ObjectConstructor
import divcore.DivHostView
import divcore.DivViewCreator
import divitems.DivItem
import divpool.ReusableViewPool
import errors.ErrorResult
import executors.DefaultRegistry
import executors.HandlerScheduler
import executors.MainHandlerHolder
import executors.SharedScheduler
import inject.Provider
import jobs.CancellationJobException
import jobs.CompletedWithError
import jobs.CompletionNode
import jobs.CoroutineElement
import jobs.Deferred
import jobs.Delays
import jobs.Disposable
import jobs.DisposeHandler
import jobs.JobStates
import jobs.TimeoutCoroutine
import lookup.SerializerLookup
import modules.SerializersModule
import ocr.OcrResult
import serialization.KSerializer
import serialization.SerializerResolver
import serializers.ArrayListSerializer
import serializers.BuiltinSerializers
import serializers.HashMapSerializer
import serializers.HashSetSerializer
import serializers.LinkedHashMapSerializer
import serializers.LinkedHashSetSerializer
import serializers.MapEntrySerializer
import serializers.PairSerializer
import serializers.ReferenceArraySerializer
import serializers.SerializerSupport
import serializers.TripleSerializer
import webfeatures.BaseFeature
import webfeatures.Feature
import webfeatures.FeatureTable
import java.util.Collections
import java.util.regex.Matcher
import kotlin.collections.AbstractMutableList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.text.MatcherMatchResult

public open class ViewUtils : zzu,
    ObjectConstructor<Any> {
    /**
     * Each call returns a new, empty, insertion-ordered set, so constructed instances never share
     * state.
     */
    public override fun construct(): Any {
        return LinkedHashSet<Any?>()
    }

    /**
     * Unchecked cast: any source that is not a zzpa fails with ClassCastException.
     */
    public override fun zza(source: Any?): Any {
        return OcrResult.Element(source as zzpa)
    }

    /**
     * Returns the error stored under "error" in [bundle], or null when it is 0.
     */
    public open fun parseErrorFrom(bundle: Bundle): ErrorResult? {
        // Bundle.getInt yields 0 for a missing key, so a bundle without "error" also maps to null.
        val errorType: Int = bundle.getInt("error")
        if (errorType == 0) {
            return null
        }
        // For example, an error value of 3 gives ErrorResult(3, null); the second field is always
        // null here.
        return ErrorResult(errorType, null)
    }

    public companion object {
        @JvmStatic
        public fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Clears indices from fromIndex inclusive up to toIndex exclusive. An empty or
            // reversed range does nothing, and an index outside the array throws.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        public fun getDefaultRegistry(): DefaultRegistry {
            // The unlocked read skips the monitor once an instance exists. The second check inside
            // the lock stops two racing callers from both creating one.
            if (DefaultRegistry.instance != null) {
                return DefaultRegistry.instance
            } else {
                synchronized(DefaultRegistry::class.java) {
                    if (DefaultRegistry.instance == null) {
                        DefaultRegistry.instance = DefaultRegistry()
                    }
                }
                // Read again after the lock, so every caller gets the instance stored by whichever
                // thread created it.
                return DefaultRegistry.instance
            }
        }

        @JvmStatic
        public fun getSharedScheduler(): SharedScheduler {
            // Same lazy pattern as the registry, locking on the scheduler class.
            if (SharedScheduler.instance != null) {
                return SharedScheduler.instance
            } else {
                synchronized(SharedScheduler::class.java) {
                    if (SharedScheduler.instance == null) {
                        SharedScheduler.instance = SharedScheduler()
                    }
                }
                return SharedScheduler.instance
            }
        }

        @JvmStatic
        public fun getMainHandler(): HandlerScheduler {
            if (MainHandlerHolder.instance != null) {
                return MainHandlerHolder.instance
            } else {
                synchronized(MainHandlerHolder::class.java) {
                    if (MainHandlerHolder.instance == null) {
                        // Built on the main looper, so work posted through this scheduler runs on
                        // the main thread.
                        MainHandlerHolder.instance = HandlerScheduler(Handler(Looper.getMainLooper()))
                    }
                }
                return MainHandlerHolder.instance
            }
        }

        @JvmStatic
        public suspend fun withTimeout(
            timeMillis: Long,
            block: suspend TimeoutCoroutine<Any?>.() -> Any?
        ): Any? {
            // A non-positive limit fails at once, before any coroutine or timer is created;
            // withTimeoutOrNull turns the same case into null.
            if (timeMillis <= 0L) {
                throw CancellationJobException("Timed out immediately", null)
            } else {
                // The caller's continuation is used without interception, so the block starts on
                // the current thread. The call yields either a value or COROUTINE_SUSPENDED.
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    withTimeoutCoroutine(TimeoutCoroutine(timeMillis, uCont), block)
                }
            }
        }

        /**
         * Schedules the timeout of [coroutine] and runs [block] in it without dispatching.
         */
        @JvmStatic
        public fun withTimeoutCoroutine(
            coroutine: TimeoutCoroutine<Any?>,
            block: suspend TimeoutCoroutine<Any?>.() -> Any?
        ): Any? {
            // The timeout is registered before the block runs, with the coroutine itself passed as
            // the action to fire on expiry.
            val handle: Disposable = Delays.of(coroutine.continuation.context)
                .invokeOnTimeout(coroutine.time, coroutine, coroutine.coroutineContext)
            // Ties the timer handle to the coroutine's completion through DisposeHandler, so the
            // scheduled timeout is released once the coroutine ends.
            coroutine.invokeOnCompletion(true, DisposeHandler(handle, 0))
            var result: Any? = try {
                // Runs the block with the coroutine as both receiver and completion. A synchronous
                // throw is boxed into CompletedWithError so it takes the same completion path as a
                // returned value.
                block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
            } catch (e: Throwable) {
                CompletedWithError(false, e)
            }
            // A suspended block completes later, and the coroutine then resumes the caller's
            // continuation itself.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // makeCompletingOnce may report that children are still running; in that case the
            // caller suspends too.
            val state: Any? = coroutine.makeCompletingOnce(result)
            if (state === JobStates.WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is CompletedWithError) {
                val cause = state.cause
                // A failure other than this coroutine's own timeout is rethrown. On its own
                // timeout, a block that returned normally keeps its value as the result, and a
                // block that threw has that original throwable rethrown.
                if (cause !is CancellationJobException || cause.coroutine !== coroutine) {
                    throw cause
                }
                if (result is CompletedWithError) {
                    throw result.cause
                }
            } else {
                // Unboxes the completed state into the plain value handed back to the caller.
                result = JobStates.unbox(state)
            }
            return result
        }

        @JvmStatic
        public suspend fun withTimeoutOrNull(
            timeMillis: Long,
            block: suspend TimeoutCoroutine<Any?>.() -> Any?
        ): Any? {
            if (timeMillis <= 0L) {
                return null
            } else {
                // Captured so the catch can tell this call's own timeout apart from a cancellation
                // raised elsewhere.
                var coroutine: TimeoutCoroutine<Any?>? = null
                try {
                    return suspendCoroutineUninterceptedOrReturn { uCont ->
                        val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
                        coroutine = timeoutCoroutine
                        withTimeoutCoroutine(timeoutCoroutine, block)
                    }
                } catch (e: CancellationJobException) {
                    if (e.coroutine !== coroutine) {
                        throw e
                    } else {
                        // Only this call's own timeout becomes null. For example, a 100 ms limit
                        // on a block still suspended when the timer fires yields null, while a
                        // cancellation from an outer scope propagates.
                        return null
                    }
                }
            }
        }

        @JvmStatic
        public fun LifecycleOwner.asLifecycleScope(): LifecycleCoroutineScope {
            // Returns the scope tied to the owner's lifecycle, which is cancelled when that
            // lifecycle is destroyed.
            return this.lifecycle.coroutineScope
        }

        @JvmStatic
        public fun checkJobActive(context: CoroutineContext) {
            // A context with no job passes silently; only an inactive job throws, with its own
            // cancellation exception.
            val job = context.get(CoroutineElement.Key)
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun CoroutineElement.invokeOnCompletion(invokeImmediately: Boolean, handler: CompletionNode): Disposable {
            // Deferred instances take the internal path. Every other element gets the public
            // overload, with the onCancelling flag read from the handler itself.
            return if (this is Deferred) {
                invokeOnCompletionInternal(invokeImmediately, handler)
            } else {
                invokeOnCompletion(handler.isOnCancelling(), invokeImmediately, handler::invoke)
            }
        }

        @JvmStatic
        public inline fun CoroutineElement.invokeOnCompletionDefault(handler: CompletionNode): Disposable {
            // Always requests immediate invocation.
            return this.invokeOnCompletion(true, handler)
        }

        @JvmStatic
        public inline infix fun Branch?.isBranch(other: Branch?): Boolean {
            // Two nulls are equal. Otherwise both must be Leaf branches with equal values, so the
            // same non-leaf branch compared with itself is unequal.
            if (this == null && other == null) {
                return true
            }
            return this != null && this is Branch.Leaf && other != null && other is Branch.Leaf &&
                    this.value() == other.value()
        }

        @JvmStatic
        public inline infix fun Key?.isBranchOrNull(other: Key?): Boolean {
            // Same rule for keys: both null, or both ValueKey with equal value. Null against
            // non-null is false.
            if (this == null && other == null) {
                return true
            }
            return this != null && this is ValueKey && other != null && other is ValueKey &&
                    this.value == other.value
        }

        @JvmStatic
        public inline fun hasFeature(feature: String): Boolean {
            @Suppress("UNUSED_VARIABLE")
            val first: BaseFeature.Platform = FeatureTable.firstFeature
            // Collects every registered feature whose public name matches, from a read-only view
            // of the registry; several features may share a name.
            val features: Collection<Feature> = Collections.unmodifiableSet(BaseFeature.registered)
            val matching = HashSet<Feature>()
            for (candidate in features) {
                if (candidate.getPublicName() == feature) {
                    matching.add(candidate)
                }
            }
            // An unknown name throws instead of returning false, so callers must pass a registered
            // name.
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature ".plus(feature))
            }
            // True as soon as any matching feature reports support; false only when every match is
            // unsupported.
            for (candidate in matching) {
                if (candidate.isSupported()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public fun Matcher.findMatchResult(from: Int, input: CharSequence): MatcherMatchResult? {
            // Matcher.find(int) resets the matcher and searches from that index. On a hit, the
            // matcher's current state is wrapped together with input; otherwise the result is
            // null.
            return if (this.find(from)) MatcherMatchResult(this, input) else null
        }

        @JvmStatic
        public fun createSerializer(
            kclass: KClass<*>,
            serializers: ArrayList<KSerializer<Any?>>,
            elementClassProvider: Function0<Any?>
        ): KSerializer<*>? {
            // The class decides how many argument serializers are read. Collections use index 0,
            // maps, entries and pairs use 0 and 1, and Triple uses 0 to 2; a shorter list throws
            // on indexing.
            var result: KSerializer<*>? = null

            // Read-only and mutable list types all map to ArrayListSerializer; for example, List
            // with a single string serializer yields a list-of-strings serializer.
            if (kclass == Collection::class
                || kclass == List::class || kclass == MutableList::class
                || kclass == ArrayList::class
            ) {
                result = ArrayListSerializer(serializers[0])
            } else if (kclass == HashSet::class) {
                result = HashSetSerializer(serializers[0])
            } else if (kclass == Set::class || kclass == MutableSet::class
                || kclass == LinkedHashSet::class
            ) {
                // Plain Set types get an insertion-ordered set serializer, while HashSet keeps its
                // own serializer above.
                result = LinkedHashSetSerializer(serializers[0])
            } else if (kclass == HashMap::class) {
                result = HashMapSerializer(
                    serializers[0], serializers[1]
                )
            } else if (kclass == Map::class || kclass == MutableMap::class
                || kclass == LinkedHashMap::class
            ) {
                result = LinkedHashMapSerializer(
                    serializers[0], serializers[1]
                )
            } else if (kclass == Map.Entry::class) {
                result = MapEntrySerializer(
                    serializers[0], serializers[1]
                )
            } else if (kclass == Pair::class) {
                result = PairSerializer(
                    serializers[0],
                    serializers[1]
                )
            } else if (kclass == Triple::class) {
                result = TripleSerializer(
                    serializers[0],
                    serializers[1],
                    serializers[2]
                )
            } else if (kclass.java.isArray) {
                // The element class is fetched only in this branch, and elementClassProvider must
                // return a KClass or the cast fails.
                @Suppress("UNCHECKED_CAST")
                val elementClass: KClass<Any> = elementClassProvider() as KClass<Any>
                result = ReferenceArraySerializer(elementClass, serializers[0])
            }

            // Any other class falls back to a compiled serializer looked up with the same argument
            // serializers; that lookup may return null.
            if (result == null) return SerializerLookup.compiledSerializer(
                kclass,
                *serializers.toTypedArray()
            )

            return result
        }

        @JvmStatic
        public fun findSerializer(kclass: KClass<*>): KSerializer<*>? {
            // The compiled lookup wins. Built-in serializers are consulted only when it returns
            // null, and null comes back if neither knows the class.
            val result: KSerializer<*>? = SerializerLookup.compiledSerializer(kclass)
            if (result == null) {
                return BuiltinSerializers.serializers.get(kclass) as KSerializer<*>?
            }
            return result
        }

        @JvmStatic
        public fun resolveSerializer(module: SerializersModule, type: KType): KSerializer<Any?> {
            // Resolves in strict mode (true); resolveSerializers passes false for its lenient
            // path.
            val result: KSerializer<Any?>? = SerializerResolver.resolve(
                module,
                type,
                true
            )
            if (result == null) {
                // Reports the unregistered class. If that call returns instead of throwing, a bare
                // NullPointerException follows, so null never escapes.
                SerializerSupport.notRegistered(
                    SerializerSupport.classOf(type)
                )
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        public fun resolveSerializers(
            module: SerializersModule,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            // In strict mode, a missing serializer throws through resolveSerializer. In lenient
            // mode, the first missing one makes the whole result null; for example, Int followed
            // by an unregistered type returns null, not a one-element list.
            if (failOnMissing) {
                val result = ArrayList<KSerializer<Any?>>(typeArguments.size)
                for (type in typeArguments) {
                    result.add(resolveSerializer(module, type))
                }
                return result
            }
            val result = ArrayList<KSerializer<Any?>>(typeArguments.size)
            for (type in typeArguments) {
                val serializer: KSerializer<Any?>? = SerializerResolver.resolve(
                    module,
                    type,
                    false
                )
                if (serializer == null) {
                    return null
                } else {
                    result.add(serializer)
                }
            }
            return result
        }

        @JvmStatic
        public fun Branch.isBranch(): Boolean {
            return this is Branch.Leaf
        }

        @JvmStatic
        public fun isBranchOrNull(branch: Branch?): Boolean {
            return branch == null || branch is Branch.Leaf
        }

        @JvmStatic
        fun ViewGroup.newInstance(divView: DivHostView, items: List<DivItem>, divViewCreator: Provider<*>) {
            // With no rebind pool, the group is left untouched, existing children included.
            val reusableViews: ReusableViewPool = divView.currentRebindReusableList ?: return
            // All children are removed first, then re-added in item order.
            removeAllViews()
            for (item in items) {
                // A pooled view for the same div is reused. Only when the pool has none is a new
                // view built, with the creator fetched from the provider for that item.
                var view: View? = reusableViews.take(item.div)
                if (view == null) {
                    view = (divViewCreator.get() as DivViewCreator).create(item.div, item.resolver)
                }
                addView(view)
            }
        }

        @JvmStatic
        public fun getDrawable(context: Context, resId: Int): Drawable? {
            return ResourceManager.get().getDrawable(context, resId)
        }

        @JvmStatic
        public fun Array<*>.arrayToString(offset: Int, length: Int, thisCollection: AbstractMutableList<*>?): String {
            // Capacity assumes three chars per element plus brackets; length 4 reserves 14, and
            // the builder grows past that if needed.
            val sb = StringBuilder(length * 3 + 2)
            sb.append("[")

            // Reads offset up to offset+length-1. A length of 0 gives "[]", and a range past the
            // array end throws.
            for (i in 0..length - 1) {
                if (i > 0) {
                    sb.append(", ")
                }

                val element: Any? = this[offset + i]

                // The identity check stops a collection that contains itself from recursing
                // endlessly through toString.
                if (element === thisCollection) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }

            sb.append("]")

            return sb.toString()
        }
    }
}
