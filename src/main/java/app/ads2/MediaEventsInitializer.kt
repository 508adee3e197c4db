/*
 * Lazily creates OMID MediaEvents from the provider's current ad session, but only for video
 * creatives; any other creative type yields null.
 */
package app.ads2

import com.iab.omid.library.adsbynimbus.adsession.CreativeType
import com.iab.omid.library.adsbynimbus.adsession.media.MediaEvents

class MediaEventsInitializer(private val creativeType: CreativeType, private val adSessionProvider: AdSessionProvider) : Function0<Any?> {
    override fun invoke(): Any? = if (creativeType == CreativeType.VIDEO) MediaEvents.createMediaEvents(adSessionProvider.adSession) else null
}
