/*
 * Serializable ordering values; defaultValue uses the serialized key default, and both fields
 * default to 0.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OrderEntity (
    @SerialName("default") val defaultValue: Int? = 0,
    val ellipsis: Int? = 0
)
