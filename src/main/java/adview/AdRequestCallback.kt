package adview

import com.bravevan.domain.model.analytics.PageType
import placement.AdPlacement

/** Page data a banner's request carries for targeting. */
class AdRequestCallback(
    val bannerView: BannerView,
    val placement: AdPlacement,
    val pageType: PageType,
    val sectionName: String?,
    val subSection01: String?,
)
