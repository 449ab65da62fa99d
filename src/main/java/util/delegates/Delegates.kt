/*
 * Creates a NotNullProperty typed as ReadWriteProperty, so each delegated property gets its own
 * empty holder.
 */
package util.delegates

object Delegates {
    fun <T: Any> newDelegate(): ReadWriteProperty<Any?, T> = NotNullProperty()
}
