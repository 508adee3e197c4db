/*
 * Groups four unrelated single-argument operations, chosen by kind at construction; each branch
 * casts its argument to the type it expects, so an argument of another type throws
 * ClassCastException.
 */
package app.navigation2

import androidx.navigation.NavDestination
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class DestinationMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val destination = p1 as NavDestination
                val em = destination.parent
                // Returns the parent graph only when this destination is its start, e.g. parent
                // start id 5 and destination id 5 give the parent; any other case gives null.
                return if (em != null && em.startDestinationId == destination.id) em else null
            }
            1 -> return (p1 as ClassSerialDescriptorBuilder).run {
                element<Int>("year")
                element<Short>("month")
            }
            2 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                return StringBuilder().apply {
                    // The key is quoted through JsonPrimitive and the value added by its own text,
                    // so key a with value 1 produces "a":1.
                    append(JsonPrimitive(key).toString())
                    append(':')
                    append(value)
                }.toString()
            }
            else -> {
                val host = p1 as String
                // A case-sensitive substring test that returns a Boolean.
                return host.contains("tiktok", false)
            }
        }
    }
}
