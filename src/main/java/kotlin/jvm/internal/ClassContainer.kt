/*
 * Extends qf.c_2 with access to the backing Java Class object.
 */
package kotlin.jvm.internal

interface ClassContainer : qf.c_2 {
    val jClass: Class<*>
}
