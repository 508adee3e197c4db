package com.bravevan.domain.model.firebase

/**
 * The intro or outro screen of a campaign (a survey's first and last sheet).
 */
data class CampaignScreen(
    val primaryButton: PrimaryButton? = null,
    val primaryImageUrl: String? = null,
    val primaryText: String? = null,
    val secondaryImageUrl: String? = null,
    val secondaryText: String? = null
)
