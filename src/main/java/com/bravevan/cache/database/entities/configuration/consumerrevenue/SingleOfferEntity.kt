/*
 * Holds one offer's optional display texts under an id, serializable with kotlinx.serialization.
 */
package com.bravevan.cache.database.entities.configuration.consumerrevenue

import kotlinx.serialization.Serializable

/**
 * Missing text fields decode as null, and a missing consumerRevenueId decodes as 1.
 */
@Serializable
data class SingleOfferEntity(
    val id: Long,
    val bodyText1: String? = null,
    val buttonText: String? = null,
    val headerText: String? = null,
    val bodyText: String? = null,
    val bestOffer: String? = null,
    val consumerRevenueId: Long = 1,
)
