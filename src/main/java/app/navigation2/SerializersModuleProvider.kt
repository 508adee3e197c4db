/*
 * Builds a value by kind: kind 0 a factory with an initializer registered for
 * BackStackStore.Holder, any other kind the result of JsonElementSerializer.e().
 */
package app.navigation2

import initializers.ModelInitializer
import kotlinx.serialization.json.JsonElementSerializer
import viewmodels.InitializerFactoryBuilder

class SerializersModuleProvider(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val builder = InitializerFactoryBuilder()
                val initializer = ModelInitializer(1)
                builder.addInitializer(BackStackStore.Holder::class, initializer)
                return builder.build()
            }
            else -> return JsonElementSerializer.e()
        }
    }
}
