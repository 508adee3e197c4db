package ads

import android.content.Context
import android.view.View
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Banner slots of the Compose sheets (puzzles): an OpenWrap banner view, whose request is started
 * by [loadAd].
 */
class AdProvider @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * A banner view for the slot; with ads off, an empty view that never requests anything. The
     * position, page type and section names describe the slot; the OpenWrap view takes none.
     */
    fun loadBanner(
        adsEnabled: Boolean,
        adSize: AdSize,
        adPosition: AdPosition,
        pageType: PageType,
        sectionName: String,
        subSection01: String?,
        subSection02: String?,
    ): View {
        if (!adsEnabled) return View(context)
        return POBBannerView(context)
    }

    /** Starts the ad request of a banner from [loadBanner]; an empty slot view is left as it is. */
    suspend fun loadAd(view: View) {
        (view as? POBBannerView)?.loadAd()
    }
}
