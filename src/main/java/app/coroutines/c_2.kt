/*
 * Stores a context as a chain of nodes, each pairing an older left context with one newer element,
 * so the innermost left is a single element. Lookups walk leftward from the newest element.
 * Removal rebuilds only the nodes to the right of the removed element. Equality compares element
 * counts first, then checks each element by its key in the other context.
 */
package app.coroutines

import java.io.Serializable

// A left context with one more element.
internal class c_2(
    private val left: g_2,
    private val element: g_2.b_2
) : g_2, Serializable {
    private fun b(element: g_2.b_2): Boolean = get(element.key) == element

    private tailrec fun c(context: c_2): Boolean {
        if (!b(context.element)) return false
        val next = context.left
        return if (next is c_2) c(next) else b(next as g_2.b_2)
    }

    // number of elements
    private fun e(): Int {
        var cur = this
        var size = 2
        while (true) {
            // For example, c_2(c_2(a, b), c) finds one nested node and returns 3.
            cur = cur.left as? c_2 ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is c_2 && other.e() == e() && other.c(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, g_2.b_2) -> R): R =
        operation(left.fold(initial, operation), element)

    override operator fun <E : g_2.b_2> get(key: g_2.c_2<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is c_2) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: g_2.c_2<*>): g_2 {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // When only one element remains, it stands alone rather than being wrapped with the
            // empty context.
            newLeft === h_2 -> element
            else -> c_2(newLeft, element)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

}
