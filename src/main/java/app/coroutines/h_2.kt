/*
 * Acts as the empty context: lookups find nothing, folds return the initial value, and adding any
 * context yields that context unchanged.
 */
package app.coroutines

import java.io.Serializable

// Context without elements.
public object h_2 : g_2, Serializable {
    public override fun <E : g_2.b_2> get(key: g_2.c_2<E>): E? = null

    public override fun <R> fold(initial: R, operation: (R, g_2.b_2) -> R): R = initial

    public override fun plus(context: g_2): g_2 = context

    public override fun minusKey(key: g_2.c_2<*>): g_2 = this

    public override fun hashCode(): Int = 0

    public override fun toString(): String = "EmptyCoroutineContext"
}
