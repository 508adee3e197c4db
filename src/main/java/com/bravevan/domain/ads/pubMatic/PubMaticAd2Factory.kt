package com.bravevan.domain.ads.pubMatic

/**
 * Makes the PubMatic banner source of the current activity.
 */
interface PubMaticAd2Factory {
    fun create(): PubMaticAd2
}
