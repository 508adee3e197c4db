/*
 * Writes a UserType as a JSON string holding its value's toString; any other source throws
 * ClassCastException.
 */
package com.galrerel.compass.core.model

import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import model.UserType
import java.lang.reflect.Type

internal class UserTypeSerializer : JsonSerializer<Any> {
    override fun serialize(
        src: Any,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ) = JsonPrimitive((src as UserType).value.toString())
}
