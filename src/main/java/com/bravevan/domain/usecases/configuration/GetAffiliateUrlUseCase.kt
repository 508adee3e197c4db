package com.bravevan.domain.usecases.configuration

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import javax.inject.Inject

/**
 * The site's host (e.g. "nj.com"), which story links are built on.
 */
class GetAffiliateUrlUseCase @Inject constructor(
    private val affiliateInfo: AffiliateInfo,
) {
    /**
     * A bare host with no scheme or path; callers add those when building links.
     */
    operator fun invoke(): String = affiliateInfo.affiliateName
}
