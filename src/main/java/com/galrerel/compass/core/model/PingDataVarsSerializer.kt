/*
 * Serializes a string-keyed map as a JSON array of [key, value] pairs, e.g. {"a":1} becomes
 * [["a",1]].
 */
package com.galrerel.compass.core.model

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class PingDataVarsSerializer : JsonSerializer<Any> {
    override fun serialize(
        src: Any,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement {
        // Any non-Map source throws ClassCastException.
        val srcData = src as Map<*, *>
        val arr = JsonArray(srcData.size)

        for ((key, value) in srcData.entries) {
            // Entries with non-string keys are dropped, though the capacity above still counts
            // them.
            if (key !is String) continue

            val keyValuePair = JsonArray(2).apply {
                add(key)
                add(
                    context?.serialize(value)
                        ?: JsonPrimitive(value.toString())
                )
            }
            arr.add(keyValuePair)
        }

        return arr
    }
}
