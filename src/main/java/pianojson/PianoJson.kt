package pianojson

import kotlinx.serialization.json.Json

/**
 * The Json the Piano adapters decode nested conversion objects with; Piano adds fields freely, so
 * unknown keys are skipped.
 */
object PianoJson {
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        // A null for a non-null property, or an unknown enum value, takes the property's default
        // instead of failing.
        coerceInputValues = true
        explicitNulls = false
    }
}
