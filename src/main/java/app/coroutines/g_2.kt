package app.coroutines

// A set of elements, each found by its key.
public interface g_2 {
    /**
     * Returns null when no element has this key.
     */
    public operator fun <E : b_2> get(key: c_2<E>): E?

    public fun <R> fold(initial: R, operation: (R, b_2) -> R): R

    // Elements of the given context replace elements of this one with the same key.
    public operator fun plus(context: g_2): g_2 =
        if (context === h_2) this else
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                // If the accumulator held only this key, the new element stands alone.
                if (removed === h_2) element else {
                    // an element under e_2's key is always put last
                    val interceptor = removed[e_2]
                    if (interceptor == null) app.coroutines.c_2(removed, element) else {
                        // The interceptor is taken out so it can be added back after the new
                        // element. Example: [A, I] + B gives [A, B, I].
                        val left = removed.minusKey(e_2)
                        if (left === h_2) app.coroutines.c_2(element, interceptor) else
                            app.coroutines.c_2(app.coroutines.c_2(left, element), interceptor)
                    }
                }
            }

    public fun minusKey(key: c_2<*>): g_2

    public interface c_2<E : b_2>

    // A single element is a context of its own.
    public interface b_2 : g_2 {
        /**
         * Exactly one key per element. plus replaces any element with an equal key.
         */
        public val key: c_2<*>

        public override operator fun <E : b_2> get(key: c_2<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        public override fun <R> fold(initial: R, operation: (R, b_2) -> R): R =
            operation(initial, this)

        public override fun minusKey(key: c_2<*>): g_2 =
            if (this.key == key) h_2 else this
    }
}
