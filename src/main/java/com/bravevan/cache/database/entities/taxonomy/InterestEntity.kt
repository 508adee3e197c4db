/*
 * Serializable record of one interest: id, name, kind and an optional score.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
data class InterestEntity(
    val id: String,
    val name: String,
    val type: InterestType,
    val score: Double?,
)
