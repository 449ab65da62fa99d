/*
 * Receives contextual, polymorphic and polymorphic-default registrations. Both contextual paths go
 * through registerContextualProvider, so implementers only need to supply that one method.
 */
package serializers

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer

interface SerializersModuleCollector {
    fun <T : Any> registerContextualProvider(kClass: KClass<T>, provider: (List<KSerializer<*>>) -> KSerializer<*>)

    fun <T : Any> registerContextualSerializer(kClass: KClass<T>, serializer: KSerializer<T>) {
        // The lambda ignores its type argument list and always returns this serializer.
        registerContextualProvider(kClass) { serializer }
    }

    fun <Base : Any> registerPolymorphicDefault(
        baseClass: KClass<Base>,
        defaultSerializerProvider: (String?) -> DeserializationStrategy<out Base>?
    )

    fun <Base : Any, Sub : Base> registerPolymorphic(
        baseClass: KClass<Base>,
        actualClass: KClass<Sub>,
        actualSerializer: KSerializer<Sub>
    )
}
