package com.bravevan.domain.model.ui

/**
 * The texts of the single subscription offer.
 */
data class SingleOffer(
    val bodyText: String? = null,
    val buttonText: String? = null,
    val headerText: String? = null,
    val bodyText1: String? = null,
    val bestOffer: String? = null,
    val consumerRevenueId: Long = 1L,
)
