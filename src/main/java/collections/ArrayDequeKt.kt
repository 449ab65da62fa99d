/*
 * Low-level helpers for generic arrays: resizing by copying, nulling out single slots or ranges,
 * and allocating null-filled arrays of a given size.
 */
package collections

internal fun <T> Array<T>.resizeArray(newSize: Int): Array<T> {
    return java.util.Arrays.copyOf(this, newSize)
}

/** Sets the given index to null. */
internal fun <E> Array<E>.clearElement(index: Int) {
    val nullValue: E? = null
    @Suppress("UNCHECKED_CAST")
    this.set(index , nullValue as E)
}

/** Sets the given range to null. */
internal fun <E> Array<E>.clearRange(fromIndex: Int, toIndex: Int) {
    // The range is half-open, so toIndex itself is not cleared, and nothing happens when fromIndex
    // >= toIndex.
    for (i in fromIndex until toIndex) {
        this.clearElement(i)
    }
}

internal inline fun <E> allocateArray(size: Int): Array<E> {
    if (size < 0) {
        throw IllegalArgumentException("capacity must be non-negative.")
    }
    @Suppress("UNCHECKED_CAST")
    return arrayOfNulls<Any>(size) as Array<E>
}
