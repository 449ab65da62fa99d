/*
 * Adds an integer arity property to ye.c_2, for implementations to report.
 */
package kotlin.jvm.internal

interface ArityFunction<out R> : ye.c_2<R> {
    val arity: Int
}
