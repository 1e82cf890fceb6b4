package util.observable

import kotlin.reflect.KProperty

/**
 * Implements the core functionality of a property delegate for observable properties.
 */
abstract class ObservableProperty<V>(private var value: V) {
    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't been changed yet, when this callback is invoked.
     * If the callback returns true the value of the property is being set to the new value,
     * and if the callback returns false the new value is discarded and the property remains
     * its old value.
     */
    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback which is called after the change of the property is made. The value of
     * the property has already been changed when this callback is invoked.
     */
    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V): Unit {}

    /**
     * Returns the last value that beforeChange accepted and ignores thisRef.
     */
    public operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    /**
     * If beforeChange returns false, the stored value stays the same and afterChange is never
     * called.
     */
    public operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // Read before the assignment so both callbacks receive the previous value.
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
