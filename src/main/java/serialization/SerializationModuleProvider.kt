/*
 * Exposes a serializers module, building a new DefaultModule on every read.
 */
package serialization

import defaults.DefaultModule
import modules.Module
import providers.BaseModuleProvider

open class SerializationModuleProvider : BaseModuleProvider() {
    override val serializersModule: Module
        get() = DefaultModule()
}
