/*
 * Gives one class several unrelated jobs, all of which keep their data in the two untyped fields
 * lockChannel and lock. The constructor that builds an object decides what those fields hold. Each
 * method casts the fields to the types its own job needs, so calling a method meant for a
 * different job fails at its cast. createLock and release bracket a file lock shared between
 * processes, the no-argument constructor pairs with updateState, and the function constructor
 * backs the serializer cache in get.
 */
package div.binding

import analytics.AnalyticsEventReceiver
import analytics.CrashlyticsEventReceiver
import analytics.DefaultEventReceiver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import capture.PendingRequest
import capture.RequestTracker
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.google.android.play.integrity.internal.n_2
import com.google.android.play.integrity.internal.p_2
import common.IntegrityClient
import common.IntegrityContext
import common.IntegrityService
import concurrent.ResultCallback
import div.model.DivStateData
import div.tags.StateTag
import host.BackgroundTask
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import serialization.cache.CacheEntry
import serialization.cache.SerializerCache
import serialization.cache.TypeKey
import serialization.core.Serializer
import threading.MainThread

/**
 * Holds two values whose meaning depends on the role in use: a file channel and its lock,
 * a serializer factory and its cache, a bitmap pool and encoder, state and its listeners.
 */
class CrossProcessLock : ResultCallback<Void?>, SerializerCache<Any?>, n_2, ResourceEncoder<BitmapDrawable> {
    @JvmField
    var lockChannel: Any? = null

    @JvmField
    var lock: Any? = null

    constructor() {
        lockChannel = StateEntry(null, StateTag.DEFAULT)
        lock = ArrayList<(StateEntry) -> Any?>()
    }

    constructor(compute: (KClass<Any>, List<KType>) -> Serializer<Any?>?) {
        lockChannel = compute
        lock = ConcurrentHashMap<Class<*>, CacheEntry<Any?>>()
    }

    constructor(lockChannel: Any?, lock: Any?) {
        this.lockChannel = lockChannel
        this.lock = lock
    }

    /**
     * Leaves both fields null, so methods that cast them to non-null types fail at the cast.
     */
    constructor(variant: Int)

    companion object {
        // Opens or creates generatefid.lock in the app's files directory and takes an exclusive
        // lock on the whole file, so only one process holds it at a time. The returned object
        // should later go through release. On any failure, whatever was acquired is freed and the
        // caller gets null instead of an exception.
        fun createLock(context: Context): CrossProcessLock? {
            var lockChannel: FileChannel? = null
            var lock: FileLock? = null
            return try {
                val lockFile = File(context.filesDir, "generatefid.lock")
                val randomAccessFile = RandomAccessFile(lockFile, "rw")
                lockChannel = randomAccessFile.channel
                lock = lockChannel.lock() // blocks till process acquires the lock
                CrossProcessLock(lockChannel, lock)
            } catch (e: IOException) {
                releaseLockAndChannel(e, lockChannel, lock)
                null
            } catch (e: Error) {
                releaseLockAndChannel(e, lockChannel, lock)
                null
            } catch (e: OverlappingFileLockException) {
                // Cannot get the lock since this process already has it
                releaseLockAndChannel(e, lockChannel, lock)
                null
            }
        }

        private fun releaseLockAndChannel(
            e: Throwable,
            lockChannel: FileChannel?,
            lock: FileLock?,
        ) {
            // Releases the lock before closing its channel, and each step swallows its own
            // IOException so that a failed release still lets the channel close.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            if (lock != null) {
                try {
                    lock.release()
                } catch (innerEx: IOException) {
                    // Ignore
                }
            }
            if (lockChannel != null) {
                try {
                    lockChannel.close()
                } catch (innerEx: IOException) {
                    // Ignore
                }
            }
        }
    }

    /**
     * Combines what a() returns on each field into an IntegrityClient; the first result must be an
     * IntegrityService and the second an IntegrityContext.
     */
    override fun a(): Any {
        val service = (lockChannel as p_2).a()
        val integrityContext = (lock as p_2).a()
        return IntegrityClient(service as IntegrityService, integrityContext as IntegrityContext)
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(key: KClass<Any>, types: ArrayList<KType>): Result<Serializer<Any?>?> {
        val cache = lock as ConcurrentHashMap<Class<*>, CacheEntry<Any?>>
        val entry = cache.getOrPut(key.java) { CacheEntry() }
        val typeKeys = types.map { TypeKey(it) }
        return entry.serializers.getOrPut(typeKeys) {
            runCatching { (lockChannel as (KClass<Any>, List<KType>) -> Serializer<Any?>?)(key, types) }
        }
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // TRANSFORMED marks the cached file as the bitmap after transformations, which is what
        // encode writes.
        return EncodeStrategy.TRANSFORMED
    }

    override fun encode(data: Resource<BitmapDrawable>, file: File, options: Options): Boolean {
        // Wraps the drawable's bitmap in a BitmapResource tied to the pool in lockChannel, then
        // delegates the write to the BitmapEncoder in lock and returns its success flag.
        return (lock as BitmapEncoder).encode(BitmapResource(data.get().bitmap, lockChannel as BitmapPool), file, options)
    }

    suspend fun runInBackground(): Any? {
        // Suspends the caller while BackgroundTask, given this object, runs on the IO dispatcher,
        // then returns its result.
        return withContext(Dispatchers.IO, BackgroundTask(this, null))
    }

    /**
     * A message without a name is ignored after logging. A missing params bundle is replaced by an
     * empty one, so neither the origin check nor the receiver ever sees null.
     */
    fun onAnalyticsMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events from the "clx" origin go to the first receiver, all others to the second
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                lockChannel as CrashlyticsEventReceiver?
            } else {
                lock as DefaultEventReceiver?
            }
            // A null receiver drops the event silently.
            receiver?.onEvent(name, params)
        }
    }

    /**
     * Needs an object built by createLock, whose fields hold the FileLock and FileChannel; an
     * IOException is logged rather than thrown.
     */
    fun release() {
        try {
            (lock as FileLock).release()
            (lockChannel as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(state: DivStateData?, tag: StateTag) {
        val current = lockChannel as StateEntry
        if (tag != current.tag || current.state !== state) {
            lockChannel = StateEntry(state, tag)
            val listeners = lock as ArrayList<(StateEntry) -> Any?>
            // The size is read once, so listeners added during notification are not called until
            // the next change.
            val size = listeners.size
            var i = 0
            while (i < size) {
                val listener = listeners[i]
                i++
                listener(lockChannel as StateEntry)
            }
        }
    }

    override fun onFailure(t: Throwable) {
        MainThread.checkMainThread()
        val request = lockChannel as PendingRequest
        val tracker = lock as RequestTracker
        // Compares by identity, so the tracker is cleared only while this failed request is still
        // its current one; a newer request that replaced it stays in place.
        if (request === tracker.current) {
            tracker.current = null
        }
    }

    /**
     * Success leaves the tracker unchanged.
     */
    override fun onSuccess(result: Void?) {
    }
}
