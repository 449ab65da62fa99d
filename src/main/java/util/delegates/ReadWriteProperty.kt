/*
 * Operator contract that lets an object serve as a "by" delegate, where T is the owner type and V
 * the property type.
 */
package util.delegates

import kotlin.reflect.KProperty

interface ReadWriteProperty<T, V> {
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
