package com.bravevan.domain.usecases.configuration

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import javax.inject.Inject

/**
 * Whether the site sells subscriptions (paywall, subscribe screens).
 */
class EnableSubscriptionUseCase @Inject constructor(
    private val affiliateInfo: AffiliateInfo,
) {
    /**
     * Read on each call, so it follows the current site's affiliate info.
     */
    operator fun invoke(): Boolean = affiliateInfo.hasSubscriptionFeature
}
