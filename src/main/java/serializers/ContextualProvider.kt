/*
 * Yields a serializer for a contextual class, either a fixed one or one computed from the type
 * arguments' serializers.
 */
package serializers

import kotlinx.serialization.KSerializer

internal sealed class ContextualProvider {
    abstract fun provide(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>?

    internal class Value(val serializer: KSerializer<*>) : ContextualProvider() {
        // The type argument serializers are ignored.
        override fun provide(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? = serializer

        // Two Values are equal when their serializers are equal, while Function keeps identity
        // equality.
        override fun equals(other: Any?): Boolean = other is Value && other.serializer == serializer

        override fun hashCode(): Int = serializer.hashCode()
    }

    internal class Function(
        val provider: (List<KSerializer<*>>) -> KSerializer<*>
    ) : ContextualProvider() {
        override fun provide(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? = provider(typeArgumentsSerializers)
    }
}
