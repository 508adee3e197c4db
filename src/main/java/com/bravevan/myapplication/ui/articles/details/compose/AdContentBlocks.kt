package com.bravevan.myapplication.ui.articles.details.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.ui.stories.StoryItem
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

/*
 * The ad slots of an article on the Compose details screen. StoryDetailsViewModel fills each AD
 * element from the AdCache before the story is shown (a PubMatic banner or a Google ad request) and
 * each TABOOLA element with its below-article unit; a slot left empty draws nothing.
 */

/** A PubMatic slot: the element's banner, logged as a PubMatic ad on the article. */
@Composable
fun AdContent(item: StoryItem, analytics: Analytics) {
    // An element with no banner draws nothing and logs nothing.
    val banner = item.banner ?: return
    AndroidView(
        factory = { detached(banner) },
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
    )
    // Keyed on the banner, so recomposition does not log again. A new composition, as on each
    // adapter bind, does.
    LaunchedEffect(banner) { analytics.adEventLog("pubmatic", "article") }
}

/**
 * A Google slot: an Ad Manager view of medium-rectangle size loads the element's request; the ad
 * unit is the request's content URL.
 */
@Composable
fun GoogleAdContent(item: StoryItem) {
    val request = item.adViewContainer ?: return
    AndroidView(
        factory = { context ->
            AdManagerAdView(context).apply {
                // Size and unit must be set before loadAd. The Ad Manager view accepts adUnitId
                // only once, which holds because factory runs once per view.
                setAdSizes(AdSize.MEDIUM_RECTANGLE)
                adUnitId = request.contentUrl
                loadAd(request)
            }
        },
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
    )
}

/** A Taboola slot: the below-article unit (its event is logged when the view model builds it). */
@Composable
fun TaboolaContent(analytics: Analytics, item: StoryItem) {
    // No unit means nothing is drawn.
    val unit = item.taboolaWidget ?: return
    AndroidView(
        factory = { detached(unit) },
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
    )
}

/** A kept ad view may still sit in the slot of an earlier composition; it is taken out first. */
private fun <T : View> detached(view: T): T {
    (view.parent as? ViewGroup)?.removeView(view)
    return view
}
