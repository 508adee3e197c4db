/*
 * Immutable promotion configuration record, decoded from serialized data via
 * kotlinx.serialization.
 */
package com.bravevan.domain.model.firebase

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all seven keys are present.
 */
@Serializable
data class Promotions(
    val id: String,
    val minFirstInstallVersion: String,
    val numberOfFreeDays: Int,
    val freeDayCampaignId: String,
    val offerId: String,
    val offerAvailabilityDays: Int,
    val offerCampaignId: String,
)
