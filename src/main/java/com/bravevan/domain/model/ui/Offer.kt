package com.bravevan.domain.model.ui

/**
 * A store product and the Piano term it maps to.
 */
data class Offer(
    val iapIdAndroid: String? = null,
    val termIdAndroid: String? = null,
)
