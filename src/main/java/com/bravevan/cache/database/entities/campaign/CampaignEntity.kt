/*
 * Holds one campaign as a kotlinx.serialization record, with its texts, image and button links,
 * bullets, intro and outro screens and survey references.
 */
package com.bravevan.cache.database.entities.campaign

import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding fails without it; any other missing key decodes as null.
 */
@Serializable
data class CampaignEntity(
    val type: String? = null,
    val id: String,
    val name: String? = null,
    val primaryImageUrl: String? = null,
    val secondaryImageUrl: String? = null,
    val primaryButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val bullets: List<BulletEntity>? = null,
    val primaryButtonUrl: String? = null,
    val secondaryButtonUrl: String? = null,
    val version: String? = null,
    val reportingId: String? = null,
    val introScreen: CampaignScreenEntity? = null,
    val outroScreen: CampaignScreenEntity? = null,
    val surveyId: String? = null,
    val surveyVersion: String? = null
)
