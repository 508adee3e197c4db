/*
 * A function object whose behaviour is fixed by kind. With 0 it maps a ByDto to its id, or to an
 * empty string when the id is null. With 1 it renders an XML text event as a string. Any other
 * kind configures a JsonBuilder in place and returns Unit.
 */
package app.stories.ordering

import com.bravevan.networkcore.remote.response.stories.ByDto
import kotlinx.serialization.json.JsonBuilder

class MappingFunction(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val dto = input as ByDto
                dto.id ?: ""
            }
            1 -> {
                val ev = input as nl.adaptivity.xmlutil.XmlEvent.TextEvent
                val text = ev.text
                when (ev.eventType.ordinal) {
                    // Comment events are written back with comment markers
                    3 -> "<!--$text-->"
                    else -> text
                }
            }
            else -> {
                val builder = input as JsonBuilder
                // The decoder then skips JSON keys with no matching property, and the encoder
                // leaves out properties that still hold their default values.
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = false
                Unit
            }
        }
    }
}
