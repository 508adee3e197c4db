/*
 * Acts as a callback whose effect is fixed by type: type 0 drops its input, and every other type
 * configures the JsonBuilder it receives.
 */
package app.subscription

import kotlinx.serialization.json.JsonBuilder

class ConfigAction(private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // Purchase errors are ignored
            }
            1 -> {
                val jsonBuilder = result as JsonBuilder
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.isLenient = true
                jsonBuilder.encodeDefaults = false
            }
            else -> {
                // This is the same as type 1, except that isLenient is left at the builder's
                // existing value.
                val jsonBuilder = result as JsonBuilder
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.encodeDefaults = false
            }
        }
    }
}
