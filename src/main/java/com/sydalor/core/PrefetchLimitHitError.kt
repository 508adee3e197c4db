/*
 * Error for a section past the prefetch cache limit; the message reads that limit once, at
 * construction.
 */
package com.sydalor.core

class PrefetchLimitHitError(
    val sectionUrl: String
) : Error() {
    override val message: String =
        "Prefetching limit(${CoreConfigService.config.adCacheLimit}) hit for section: $sectionUrl" +
            ". Request placed in queue until next ad is placed in view."
}
