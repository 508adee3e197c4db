package com.bravevan.domain.model.ui

/**
 * The texts of the subscription promotion shown on the subscribe screen.
 */
data class SinglePromotion(
    val buttonText: String? = null,
    val buttonText1: String? = null,
    val headerText: String? = null,
    val bodyText: String? = null,
    val bodyText1: String? = null,
    val consumerRevenueId: Long = 1L,
)
