/*
 * Supplies a fallback promotion whose texts are fixed; only the header changes, depending on
 * whether an affiliate name is given.
 */
package com.bravevan.domain.model.ui.defaults

import com.bravevan.domain.model.ui.SinglePromotion

/**
 * The promotion shown when none is stored locally.
 */
object Promo {
    /**
     * A null or empty name gives the header "Subscribe"; a name such as "Example" gives "Subscribe
     * to Example". consumerRevenueId keeps its default of 1.
     */
    fun getDefaultPromo(affiliateName: String?): SinglePromotion = SinglePromotion(
        buttonText = "Subscribe",
        buttonText1 = "Sign in",
        headerText = if (affiliateName.isNullOrEmpty()) "Subscribe" else "Subscribe to $affiliateName",
        bodyText = "Get unlimited access to local news.",
        bodyText1 = "Cancel anytime.",
    )
}
