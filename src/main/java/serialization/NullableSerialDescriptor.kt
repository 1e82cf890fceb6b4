/*
 * Wraps a descriptor to mark it nullable. Every member not overridden here is forwarded to the
 * wrapped descriptor, and a question mark is added to its serial name and string form.
 */
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor

class NullableSerialDescriptor(
    private val original: SerialDescriptor,
) : SerialDescriptor by original, CachedNames {
    override val serialName: String = original.serialName + "?"
    override val isNullable: Boolean = true
    override val serialNames: Set<String> = cachedSerialNames(original)

    /**
     * Derived only from the original, which keeps it consistent with equals, since equals compares
     * nothing else.
     */
    override fun hashCode(): Int = original.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false
        if (original != other.original) return false
        return true
    }

    override fun toString(): String = "$original?"
}
