package com.bravevan.domain.ads.pubMatic

/**
 * Makes a PubMaticAd2 bound to the screen that shows its banners.
 */
interface PubMaticAd2Factory {
    fun create(): PubMaticAd2
}
