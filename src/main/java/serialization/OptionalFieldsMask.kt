package serialization

import decoding.OptionalFieldsBitMaskOwner
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A mask that represents whether optional properties are set or not.
 * For better performance, a single bit mask is stored in a 64-bit [Long] variable.
 * When necessary, additional [Long] variables are created.
 */
public class OptionalFieldsMask(
    private val descriptor: SerialDescriptor,
    private val bitMaskOwner: OptionalFieldsBitMaskOwner?
) {
    /**
     * A single bit mask for the first [Long.SIZE_BITS] elements.
     * Stores 64 bits, one for each property.
     */
    private var bitMask: Long = 0

    /**
     * An array of bit masks, which is empty unless the element count exceeds [Long.SIZE_BITS].
     * Each [Long] variable represents the corresponding part of the total bit mask.
     */
    private val bitMasks: LongArray

    init {
        val elementCount = descriptor.elementsCount
        if (elementCount <= Long.SIZE_BITS) {
            // For single bit mask implementation
            if (elementCount == Long.SIZE_BITS) {
                // This case needs its own branch because a Long shift uses only the low six bits:
                // -1L shl 64 would stay -1 and mark every real property as non-existent.
                bitMask = 0 // Set all mask bits to zero
            } else {
                // Set all mask bits to zero, except those that represent non-existent properties
                // e.g. for elementCount == 3 => 1...1000
                // where zeroes are significant and are actually initialized bits
                // and ones represent non-existing properties
                bitMask = -1L shl elementCount
            }
            // One shared empty array, so single-mask instances allocate nothing extra.
            bitMasks = EMPTY_LONG_ARRAY
        } else {
            bitMask = 0
            // The first 64 elements are covered by bitMask, the array holds the remaining ones
            val arraySize = (elementCount - 1) ushr 6
            val masks = LongArray(arraySize)
            // Only a partly used last word needs padding. For 70 elements the shift is 70 and 63 =
            // 6, so bits 6..63 of masks[0] are set, leaving elements 64..69 as zeroes.
            if ((elementCount and 63) != 0) {
                masks[arraySize - 1] = -1L shl elementCount
            }
            bitMasks = masks
        }
    }

    companion object {
        private val EMPTY_LONG_ARRAY = LongArray(0)
    }
}
