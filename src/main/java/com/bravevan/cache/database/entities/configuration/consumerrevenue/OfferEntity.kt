package com.bravevan.cache.database.entities.configuration.consumerrevenue

import kotlinx.serialization.Serializable

/** Entity for offers */
@Serializable
data class OfferEntity(
    val id: Long,
    val iapIdAndroid: String? = null,
    val termIdAndroid: String? = null,
)
