package ads

import android.content.Context
import android.view.View
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Banner slots of the Compose sheets (puzzles): OpenWrap banners of the activity's [PubMaticAd2Factory],
 * as the top banner's, so a slot's request carries its page's targeting and an unfilled slot collapses.
 */
class AdProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    pubMaticAd2Factory: PubMaticAd2Factory,
) {
    /**
     * Created once per provider, so every banner this provider builds comes from the same
     * instance.
     */
    private val pubMaticAd2 = pubMaticAd2Factory.create()

    /**
     * A banner view for the slot, its request for [pageType], [adSize] and the section
     * [sectionName] already started; with ads off, an empty view that never requests anything.
     * The position follows from the size, and the subsections name nothing in the request.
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
        // A bare view with no size or request; the slot shows nothing and nothing is sent.
        if (!adsEnabled) return View(context)
        // Only page type, size and section reach the request; adPosition and both subsections are
        // dropped here.
        return pubMaticAd2.getBanner(pageType, adSize, sectionName)
    }

    /** The banner's request was started by [loadBanner]; nothing is left to start. */
    suspend fun loadAd(view: View) {
    }
}
