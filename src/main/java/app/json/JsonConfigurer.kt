package app.json

import app.descriptors.DescriptorBuilder
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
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
            builder.c = true
            builder.d = true
            builder.b = false
            Unit
        }

        else -> DayBasedDateTimeUnitSerializer.b(p1 as DescriptorBuilder)
    }
}
