/*
 * Declares an element that wraps and releases continuations. It overrides lookup and removal so
 * that a b_2 key whose a check accepts this element's key finds the element through that key's own
 * cast.
 */
package app.coroutines

import kotlin.coroutines.Continuation

// Element found under its companion key, or under a cf.b_2 key built on it.
public interface e_2 : g_2.b_2 {
    public companion object b_2 : g_2.c_2<e_2>

    public fun <T> A0(continuation: Continuation<T>): Continuation<T>

    public fun e0(continuation: Continuation<*>)

    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : g_2.b_2> get(key: g_2.c_2<E>): E? {
        if (key is app.coroutines.b_2<*, *>) {
            return if (key.a(this.key)) key.b(this) as? E else null
        }
        return if (e_2 === key) this as E else null
    }

    public override fun minusKey(key: g_2.c_2<*>): g_2 {
        if (key is app.coroutines.b_2<*, *>) {
            // Removal also needs that cast to succeed.
            return if (key.a(this.key) && key.b(this) != null) h_2 else this
        }
        return if (e_2 === key) h_2 else this
    }
}
