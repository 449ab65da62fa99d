/*
 * Base for entry-set views: contains always delegates to containsEntryInternal, which subclasses
 * implement along with remove.
 */
package collections

internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    final override operator fun contains(element: E): Boolean {
        return containsEntryInternal(element)
    }

    abstract fun containsEntryInternal(element: Map.Entry<K, V>): Boolean

    abstract override fun remove(element: E): Boolean
}
