/*
 * Serializable interest record whose score may be absent and defaults to null.
 */
package com.bravevan.data.restructure.interest

import kotlinx.serialization.Serializable

@Serializable
data class InterestDto(
    val id: String,
    val name: String,
    val type: String,
    val score: Double? = null
)
