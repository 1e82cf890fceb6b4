/*
 * One class, chosen by constructor, serves three roles, and the fields base, entries and current
 * are reused for each role. With no arguments it is a serial task queue: entries is a deque, base
 * is a single-thread executor, and runNext takes one task off the queue and starts it. The
 * four-argument form stores the package name, the proxy URL and the token use case so that
 * fetchApiToken can get a token. The KClass form collects subclass pairs and an optional default
 * deserializer, and buildTo then writes them into the polymorphic tables of a
 * SerializersModuleBuilder.
 */
package proxy.data.api

import domain.RequestApiTokenUseCase
import factory.ConfigFactory
import hooks.PluginBody
import java.io.IOException
import java.io.Serializable
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializerAlreadyRegisteredException
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import logging.ErrorLogger
import plugins.PluginInstance
import tasks.QueuedTask

/**
 * Depending on the constructor used, holds a queue of tasks run one at a time, the proxy plugin setup,
 * or the subclass serializers registered for a polymorphic base class.
 */
@Suppress("UNCHECKED_CAST")
internal class ProxySdkSerializersModuleBuilder {
    /**
     * Holds the executor, the package name or the base class, depending on the constructor; each
     * method casts it back to the type its own constructor stored.
     */
    private val base: Any?
    private val entries: Serializable
    /**
     * Holds the running task, the token use case or the default deserializer provider; it stays
     * null until set in the task form and the KClass form.
     */
    private var current: Any? = null

    constructor() {
        entries = ArrayDeque<QueuedTask>()
        current = null
        // One core thread with an unbounded queue, so the executor runs at most one runnable at a
        // time.
        base = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())
    }

    constructor(
        packageName: String,
        proxyUrl: String,
        requestApiTokenUseCase: RequestApiTokenUseCase,
        errorLogger: ErrorLogger,
    ) {
        base = packageName
        entries = proxyUrl
        current = requestApiTokenUseCase
        PluginBody(this, 1)
        ConfigFactory(4)
        PluginInstance::class
        try {
            typeOf<PluginInstance<Any?>>()
        } catch (_: Throwable) {
        }
        if ("ProxySdkClientPlugin".isBlank()) {
            throw IllegalArgumentException("Name can't be blank")
        }
    }

    constructor(baseClass: KClass<*>) {
        base = baseClass
        entries = ArrayList<Pair<KClass<*>, KSerializer<*>>>()
    }

    /**
     * Starts the next queued task, if any, on the single worker thread.
     */
    fun runNext() {
        // poll returns null on an empty queue, so current becomes null and no task starts.
        val task = (entries as ArrayDeque<QueuedTask>).poll()
        current = task
        task?.executeOnExecutor(base as ThreadPoolExecutor)
    }

    /**
     * Requests the API token, failing with an [IOException] when none is available.
     */
    suspend fun fetchApiToken(): String {
        // A failure result is rethrown as an IOException that keeps the cause; a successful null
        // becomes an IOException with a fixed message.
        return (current as RequestApiTokenUseCase).fetchToken().getOrElse {
            throw IOException(it)
        } ?: throw IOException("Error getting the API token")
    }

    /**
     * For each collected pair, registers the serializer under its class and under its serial name
     * for the base class, then installs the default deserializer provider.
     */
    fun buildTo(builder: SerializersModuleBuilder) {
        val baseClass = base as KClass<*>
        for ((concreteClass, concreteSerializer) in entries as ArrayList<Pair<KClass<*>, KSerializer<*>>>) {
            val serialName = concreteSerializer.descriptor.serialName
            val baseSerializers = builder.polyBase2Serializers.getOrPut(baseClass) { HashMap() }
            val previousSerializer = baseSerializers[concreteClass]
            val namedSerializers = builder.polyBase2NamedSerializers.getOrPut(baseClass) { HashMap() }
            // Adding the same serializer for a class again is allowed: its old name entry is
            // removed so the name check below does not flag it, while a different serializer
            // throws.
            if (previousSerializer != null) {
                if (previousSerializer != concreteSerializer) {
                    throw SerializerAlreadyRegisteredException(
                        "Serializer for $concreteClass already registered in the scope of $baseClass"
                    )
                }
                namedSerializers.remove(previousSerializer.descriptor.serialName)
            }
            // Two classes with the same serial name would make deserialization ambiguous, so this
            // throws and names the class that already holds that name.
            val previousByName = namedSerializers[serialName]
            if (previousByName != null) {
                // Finds the class whose registered serializer is the same instance as the one
                // stored under that name.
                val conflict = builder.polyBase2Serializers[baseClass]!!.entries.asSequence()
                    .firstOrNull { it.value === previousByName }
                throw IllegalArgumentException(
                    "Multiple polymorphic serializers for base class '$baseClass' have the same serial name " +
                        "'$serialName': '$concreteClass' and '$conflict'"
                )
            }
            baseSerializers[concreteClass] = concreteSerializer
            namedSerializers[serialName] = concreteSerializer
        }
        // In this form current is set only by defaultDeserializer, so it is either null or a
        // provider.
        val provider = current as ((String?) -> DeserializationStrategy<*>?)?
        if (provider != null) {
            val existing = builder.polyBase2DefaultDeserializerProvider[baseClass]
            // Registering the same provider a second time is accepted.
            if (existing != null && existing != provider) {
                throw IllegalArgumentException(
                    "Default deserializers provider for $baseClass is already registered: $existing"
                )
            }
            builder.polyBase2DefaultDeserializerProvider[baseClass] = provider
        }
    }

    fun defaultDeserializer(defaultDeserializerProvider: (String?) -> DeserializationStrategy<*>?) {
        // Only one provider is allowed per builder, so a second call throws.
        if (current != null) {
            throw IllegalArgumentException(
                "Default deserializer provider is already registered for class $base: $current"
            )
        }
        current = defaultDeserializerProvider
    }

    /**
     * Pairs are only stored here; the duplicate and name checks run later in buildTo, in the order
     * the pairs were added.
     */
    fun subclass(subclass: KClass<*>, serializer: KSerializer<*>) {
        (entries as ArrayList<Pair<KClass<*>, KSerializer<*>>>).add(Pair(subclass, serializer))
    }
}
