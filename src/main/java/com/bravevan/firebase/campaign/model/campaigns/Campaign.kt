/*
 * Describes one campaign decoded with kotlinx.serialization; the keys reporting_id and
 * schema_version map to reportingID and schemaVersion.
 */
package com.bravevan.firebase.campaign.model.campaigns

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the input decodes to null instead of
 * failing.
 */
@Serializable
data class Campaign(
    val id: String? = null,
    val impressions: Long? = null,
    val name: String? = null,
    val percentage: Long? = null,
    val prerequisites: List<Prerequisite>? = null,
    @SerialName("reporting_id") val reportingID: String? = null,
    @SerialName("schema_version") val schemaVersion: Long? = null,
    val type: Type? = null,
    val version: String? = null
)
