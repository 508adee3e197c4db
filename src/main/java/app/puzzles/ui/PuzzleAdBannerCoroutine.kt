package app.puzzles.ui

import android.view.View
import android.view.ViewGroup
import app.ads.banner.BannerLoader
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.analytics.PageType
import placement.AdPlacement

/**
 * Loads the puzzles banner ad into [view], which must be a [ViewGroup].
 */
suspend fun PuzzleAdBannerCoroutine(
    adManager: BannerLoader,
    view: View,
) {
    // Throws ClassCastException if view is not a ViewGroup. Position, page type and "/puzzles" are
    // fixed for every call.
    adManager.loadAdManagerView(
        view as ViewGroup,
        AdPlacement.TOP_RAIL,
        AdPosition.toprail_below_320x50,
        PageType.APP_PUZZLES,
        "/puzzles",
        null
    )
}
