/*
 * Declares lookups for contextual and polymorphic serializers, plus contributeTo, which hands a
 * module's content to a collector.
 */
package serializers

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

sealed class SerializersModule {
    /**
     * The type argument serializers default to an empty list, which suits non-generic classes.
     */
    abstract fun <T : Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>> = emptyList()): KSerializer<T>?

    abstract fun <T : Any> getPolymorphic(
        baseClass: KClass<in T>,
        serializedClassName: String
    ): DeserializationStrategy<out T>?

    abstract fun <T : Any> getPolymorphicEncoder(baseClass: KClass<in T>, value: T): SerializationStrategy<T>?

    abstract fun contributeTo(collector: SerializersModuleCollector)
}
