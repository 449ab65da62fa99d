/*
 * Shared module value whose contextual and polymorphic maps are all empty.
 */
package serializers

val emptyModule: SerializersModule = SerializersModuleImpl(
    contextualProviders = emptyMap(),
    polyBase2ValueSerializers = emptyMap(),
    polyBase2NamedSerializers = emptyMap(),
    polyBase2DefaultProvider = emptyMap()
)
