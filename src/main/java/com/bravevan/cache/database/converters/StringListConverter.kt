package com.bravevan.cache.database.converters

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Room type converter that keeps a list of strings in one TEXT column as a JSON array; a null list
 * is stored as NULL and read back as null.
 */
class StringListConverter {
    /**
     * A null list is stored as NULL; an empty list is stored as an empty JSON array and reads back
     * empty.
     */
    fun fromList(value: List<String>?): String? =
        value?.let { Json.encodeToString(ListSerializer(String.serializer()), it) }

    /**
     * Throws when the column holds text that is not a JSON array of strings.
     */
    fun fromString(value: String?): List<String>? =
        value?.let { Json.decodeFromString(ListSerializer(String.serializer()), it) }
}
