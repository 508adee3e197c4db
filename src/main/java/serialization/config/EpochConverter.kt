package serialization.config

import builders.JsonBuilderAction
import java.time.Instant
import kotlinx.serialization.json.Json

object EpochConverter {
    init {
        // Builds a Json configuration at class load; the result is not kept.
        Json(builderAction = JsonBuilderAction(1))
    }

    /**
     * A null input passes straight through as null; otherwise the value is read as milliseconds
     * since the Unix epoch.
     */
    @JvmStatic
    fun fromEpochMillis(millis: Long?): Instant? {
        if (millis != null) {
            return Instant.ofEpochMilli(millis)
        }
        return null
    }
}
