/*
 * Serializable data class holding one optional name, so equals, hashCode and copy work on that
 * name.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
data class PrimarySectionEntity(val name: String? = null)
