/*
 * Serializable holder for a string-to-string location map, nested inside UserData's entities
 * field.
 */
package com.bravevan.domain.model.interest

import kotlinx.serialization.Serializable

@Serializable
data class Entities(
    val location: Map<String, String>
)
