/*
 * Walks an array front to back, throwing NoSuchElementException past the end.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

private class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoes the failed increment, so index stays at array.size after the throw.
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
