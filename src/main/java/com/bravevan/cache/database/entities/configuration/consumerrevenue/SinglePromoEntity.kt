/*
 * Serializable data holder for one promo's optional texts, keyed by id, with consumerRevenueId
 * defaulting to 1.
 */
package com.bravevan.cache.database.entities.configuration.consumerrevenue

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, input may omit every field except id; missing texts decode as null.
 */
@Serializable
data class SinglePromoEntity(
    val id: Long,
    val button1Text: String? = null,
    val buttonText: String? = null,
    val headerText: String? = null,
    val bodyText: String? = null,
    val bodyText1: String? = null,
    val consumerRevenueId: Long = 1L
)
