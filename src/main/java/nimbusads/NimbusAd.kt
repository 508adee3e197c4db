package nimbusads

import android.view.ViewGroup
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.admanager.AdManagerAdView
import placement.AdPlacement

/** Nimbus-backed banner source used by the banner loader. */
interface NimbusAd {
    /** A banner view for the slot, or null when none can be made. */
    fun createBanner(placement: AdPlacement, position: AdPosition): ViewGroup?

    /** Loads an ad into an existing Ad Manager view. */
    suspend fun loadAd(
        view: AdManagerAdView,
        placement: AdPlacement,
        position: AdPosition,
        pageType: PageType,
        metaData: String?,
        sectionName: String?,
    )
}
