/*
 * Shares one lock and one store between methods, where the constructor used decides their concrete
 * types and each method casts them to the types it needs. With the Mapper constructor, get keeps a
 * soft-referenced serializer per type and rebuilds one under double-checked locking once it has
 * been cleared. The Int constructor, for any kind other than 4, pairs a plain lock with a
 * WorkKey-to-WorkRecord map, and every work-key method reads or changes that map only while
 * holding the lock. The ContextHolder constructor stores the pieces that a() combines into a new
 * IntegrityClient.
 */
package app.dispatch

import android.content.Context
import com.google.android.play.integrity.internal.m_2
import com.google.android.play.integrity.internal.n_2
import com.google.android.play.integrity.internal.p_2
import com.google.android.play.integrity.internal.y_2
import common.IntegrityClient
import concurrent.PendingQueue
import functions.Mapper
import inject.ComponentConfig
import providers.ContextHolder
import reflection.keyFor
import render.base.ViewUtils
import serialization.CacheEntry
import serialization.CachedValue
import serialization.KeyedCache
import serialization.ValueSource
import serializers.Serializer
import sources.SourceProvider
import types.TypeRef
import workdb.WorkKey
import java.lang.ref.SoftReference
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

class ObjectCache : ValueSource, n_2 {

    override fun get(type: TypeRef): Serializer {
        val entry = (this.store as KeyedCache<*, *>).get(keyFor(type)) as CacheEntry
        // The soft reference can be cleared by garbage collection, so it is read once without
        // locking and read again inside synchronized(entry). This way only one thread builds the
        // replacement, and waiting threads reuse it.
        var cached = entry.reference.get()
        if (cached == null) {
            synchronized(entry) {
                cached = entry.reference.get()
                if (cached == null) {
                    // The mapper's result is wrapped and published through a new SoftReference,
                    // which the recheck above then finds.
                    cached = CachedValue((lock as Mapper).invoke(type) as Serializer)
                    entry.reference = SoftReference(cached)
                }
            }
        }
        return (cached as CachedValue).value
    }

    val lock: Any
    val store: Any

    constructor(i: Int) {
        when (i) {
            4 -> {
                lock = AtomicReference<Any?>()
                // Kind 4 stores a PendingQueue, so the WorkKey methods, which cast store to
                // LinkedHashMap, only work on instances built with other kinds.
                store = PendingQueue<Any?>()
            }
            else -> {
                lock = Any()
                store = LinkedHashMap<WorkKey, WorkRecord>()
            }
        }
    }

    constructor(holder: ContextHolder, integrityProvider: m_2, config: ComponentConfig) {
        lock = holder
        store = integrityProvider
    }

    constructor(mapper: Mapper) {
        lock = mapper
        store = KeyedCache<Any?, Any>()
    }

    constructor(source: SourceProvider) {
        // This constructor stores a synchronized HashMap, and lock holds the SourceProvider.
        store = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.lock = source
    }

    override fun a(): Any {
        val context = (this.lock as ContextHolder).context as Context
        val service = (this.store as p_2).a() as y_2
        val utils = ViewUtils()
        return IntegrityClient(context, service, utils)
    }

    fun contains(key: WorkKey): Boolean {
        synchronized(lock) {
            return (store as LinkedHashMap<WorkKey, WorkRecord>).containsKey(key)
        }
    }

    fun removeEntry(key: WorkKey): WorkRecord? {
        synchronized(lock) {
            return (store as LinkedHashMap<WorkKey, WorkRecord>).remove(key)
        }
    }

    fun removeByWorkSpecId(workSpecId: String): List<WorkRecord> {
        synchronized(lock) {
            // Collect entries that share the same workSpecId.
            val copy = (store as LinkedHashMap<WorkKey, WorkRecord>)
            // Matches are collected first and removed in a second pass, because removing entries
            // while iterating the map would throw ConcurrentModificationException. The records are
            // returned in insertion order.
            val toRemove = LinkedHashMap<WorkKey, WorkRecord>()
            for ((key, value) in copy) {
                if (key.workSpecId == workSpecId) {
                    toRemove[key] = value
                }
            }
            for (key in toRemove.keys) {
                (store as LinkedHashMap<WorkKey, WorkRecord>).remove(key)
            }
            return toRemove.values.toList()
        }
    }


    /**
     * Returns the existing record, or stores and returns a new WorkRecord, so repeated calls with
     * the same key always get the same instance.
     */
    fun getOrCreate(key: WorkKey): WorkRecord {
        synchronized(lock) {
            val copy = (store as LinkedHashMap<WorkKey, WorkRecord>)
            var value = copy[key]
            if (value == null) {
                value = WorkRecord(key)
                copy[key] = value
            }
            return value
        }
    }
}
