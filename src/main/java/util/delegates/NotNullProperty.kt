/*
 * Property delegate whose value starts null. Reading it before any write throws
 * IllegalStateException naming the property, and later writes simply replace the stored value.
 */
package util.delegates

import kotlin.reflect.KProperty

class NotNullProperty<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value
        ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
}
