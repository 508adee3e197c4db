/*
 * Read-only view of an ad: tracking URLs for each render event, identifiers, duration, width,
 * click URL, and close and skip flags.
 */
package app.ads

import com.valtator.render.AdEvent

interface NimbusAd {

    fun getTrackingUrls(value: AdEvent): Collection<String>

    fun type(): String?

    val creativeId: String?

    val adId: String?

    val adSystem: String?

    val duration: Int

    val width: Int

    val clickUrl: String?

    val isClosable: Boolean

    val isSkippable: Boolean
}
