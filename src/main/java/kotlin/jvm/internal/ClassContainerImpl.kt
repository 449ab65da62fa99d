/*
 * Wraps a Java class with a module name, comparing and hashing by the class alone, so moduleName
 * never affects equality.
 */
package kotlin.jvm.internal

class ClassContainerImpl(
    override val jClass: Class<*>,
    private val moduleName: String
) : ClassContainer {

    override fun equals(other: Any?): Boolean = other is ClassContainerImpl && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
