/*
 * Serializable record whose fields all default to null, so missing keys decode without error.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
class AdminEntity(
    val defaultContent: String? = null,
    val aliasIds: List<String>? = null,
    val trackingNode: String? = null,
    val commercialNode: String? = null,
    val urlPath: String? = null
)
