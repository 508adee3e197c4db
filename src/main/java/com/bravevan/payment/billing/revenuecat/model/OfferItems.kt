package com.bravevan.payment.billing.revenuecat.model

/**
 * The items of every offering, and the id of the offering the paywall shows (current).
 */
class OfferItems(offeringId: String?, items: List<OfferItem>?) {
    /**
     * Either value may be null, and current need not match any identifier in list.
     */
    val current: String? = offeringId
    val list: List<OfferItem>? = items

    override fun toString(): String = "OfferItems(current=$current, list=$list)"
}
