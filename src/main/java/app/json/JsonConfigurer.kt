package app.json

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.JsonBuilder

// kind picks the callback: 0 sets up the Json builder, any other value builds the day-based unit descriptor
class JsonConfigurer(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * kind is fixed at construction, so one instance always runs the same branch; p1 must match
     * that branch's type or the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as JsonBuilder
            // Sets three builder flags before the Json instance is built; the builder reads them
            // only at build time.
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.encodeDefaults = false
            Unit
        }

        // The body of DayBasedDateTimeUnitSerializer's descriptor builder.
        else -> (p1 as ClassSerialDescriptorBuilder).element<Int>("days")
    }
}
