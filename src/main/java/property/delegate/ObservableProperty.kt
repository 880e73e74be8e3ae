/*
 * Base delegate that stores a value and lets subclasses veto or react to writes. setValue asks
 * beforeChange first; only when it returns true does it store the new value and call afterChange
 * with the old and new values.
 */
package property.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(
    private var value: V
) : ReadWriteProperty<Any?, V> {

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean =
        true

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) =
        Unit

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): V {

        return value
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {

        val oldValue = this.value

        if (!beforeChange(property, oldValue, value)) {

            return
        }

        this.value = value

        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
