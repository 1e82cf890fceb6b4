/*
 * Compares two items by their name after casting each to NamedEntry; any other type throws
 * ClassCastException.
 */
package hindi.chat.keyboard.ime.core

import d9.StringComparisons
import nc.NamedEntry
import java.util.Comparator

class ImeConfigSpecialSortBy2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        o1 as NamedEntry
        o2 as NamedEntry
        return StringComparisons.compareValues(o1.name, o2.name)
    }
}
