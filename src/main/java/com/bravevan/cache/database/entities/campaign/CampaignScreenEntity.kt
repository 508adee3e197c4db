/*
 * Holds a campaign screen's button, image URLs and texts for serialization; every field defaults
 * to null, so any missing key decodes as null.
 */
package com.bravevan.cache.database.entities.campaign

import kotlinx.serialization.Serializable

@Serializable
data class CampaignScreenEntity(
    val primaryButton: PrimaryButtonEntity? = null,
    val primaryImage_url: String? = null,
    val primaryText: String? = null,
    val secondaryImageUrl: String? = null,
    val secondaryText: String? = null
)
