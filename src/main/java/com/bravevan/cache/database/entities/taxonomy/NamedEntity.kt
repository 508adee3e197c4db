/*
 * Serializable named-entity record; every field has a default, and score is never null.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
class NamedEntity(val id: String? = null, val name: String? = null,
                   val type: String? = null, val score: Double = 0.0)
