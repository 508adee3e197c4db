/*
 * Configures a JsonBuilder so decoding skips unknown keys and encoding omits properties equal to
 * their defaults.
 */
package serialization.config

import kotlinx.serialization.json.JsonBuilder

class JsonSettingsInitializer : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.encodeDefaults = false
    }

}
