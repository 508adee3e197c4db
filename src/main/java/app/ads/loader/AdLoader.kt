/*
 * Declares a two-step ad loading contract: build a request from a placement and position, then
 * pass it with page context to a suspending load.
 */
package app.ads.loader

import app.ads.placement.AdPlacement
import app.ads.request.AdRequest
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.analytics.PageType

interface AdLoader {

    fun buildRequest(placement: AdPlacement, position: AdPosition): AdRequest

    suspend fun load(
        request: AdRequest,
        placement: AdPlacement,
        position: AdPosition,
        pageType: PageType,
        adUnit: String,
        tag: String,
    ): Any?
}
