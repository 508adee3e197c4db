package com.bravevan.payment.billing.revenuecat.model

/**
 * One package of an offering, with its prices already written out for the paywall.
 */
data class OfferItem(
    val identifier: String,
    val title: String,
    val description: String,
    val productId: String,
    val originalToCross: String,
    val period: String,
    val price: String,
    val originalToCrossMonthly: String,
    val mainOffer: String,
    val subsequentOffers: List<String>,
)
