package app.coroutines

// Key that also matches the topmost base key, with the given cast for found elements.
public abstract class b_2<B : g_2.b_2, E : B>(
    baseKey: g_2.c_2<B>,
    private val safeCast: (element: g_2.b_2) -> E?
) : g_2.c_2<E> {
    /**
     * A key built on another b_2 takes that key's root, so h is always a key that is not a b_2.
     */
    private val h: g_2.c_2<*> =
        if (baseKey is b_2<*, *>) baseKey.h else baseKey

    /**
     * Matches this key itself or the shared root key.
     */
    public fun a(key: g_2.c_2<*>): Boolean = key === this || h === key

    public fun b(element: g_2.b_2): E? = safeCast(element)
}
