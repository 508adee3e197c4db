package com.bravevan.domain.model.firebase

/**
 * A campaign as the screens show it (trial, survey, notification prompt), built from the cached
 * campaign of the Campaigns table. [type] is the name of a CampaignType ("Dialog4",
 * "FreeTrialAccess", "Subscription", "Survey"), "" when the campaign has none.
 */
data class Campaign(
    val type: String,
    val id: String,
    val name: String,
    val surveyId: String? = null,
    val surveyVersion: String? = null,
    val primaryImageUrl: String? = null,
    val secondaryImageUrl: String? = null,
    val primaryButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val bullets: List<Bullet>? = null,
    val primaryButtonUrl: String? = null,
    val secondaryButtonUrl: String? = null,
    val version: String? = null,
    val reportingId: String? = null,
    val introScreen: CampaignScreen? = null,
    val outroScreen: CampaignScreen? = null
)
