/*
 * Shows an ad slot: a centred line of text from a string resource above a banner view. The banner
 * is the story's view or, failing that, the block's. A launched effect hands the banner to
 * BannerLoader to load with the matching layout, position, page type, category and section.
 * NimbusViewFactory detaches the banner from any previous parent, tracks an action with each
 * analytics tracker and hosts it, or hosts an empty FrameLayout when there is no banner.
 */
package nativo.ads

import adlayout.AdLayout
import adview.BannerAdView
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.banner.BannerLoader
import app.analytics2.CompositeAnalytics
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.domain.model.newStory.Story

@Composable
fun NimbusAdContent(
    adProvider: BannerLoader,
    story: Story? = null,
    block: ContentBlock.Ad?,
    analytics: CompositeAnalytics,
    pageType: PageType,
    category: String? = null,
    section: String? = null,
    adPosition: AdPosition,
    logAdEvents: Boolean = true,
) {
    // The story takes precedence over the block. With story null and a block that carries a view,
    // the block's view is used. A view that isn't a BannerAdView makes the cast throw.
    val view = remember(story, block) {
        (story?.view ?: block?.view) as BannerAdView?
    }

    // Keyed on story only, so the load reruns when story changes but not when only block changes.
    LaunchedEffect(story) {
        // This returns early when neither story nor block has a view. The !! below throws when
        // neither has a layout.
        val container = view as ViewGroup? ?: return@LaunchedEffect
        adProvider.loadAdManagerView(
            container,
            (story?.layout ?: block?.layout)!!,
            adPosition,
            pageType,
            category,
            section
        )
        view?.adListener
    }
    Column(
        modifier = Modifier.padding(top = 10.dp, bottom = 10.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2132017338),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        val layout = AdLayout.DEFAULT
        // The hosted view is sized to AdLayout.DEFAULT's width and height and is recreated only
        // when view or analytics changes.
        AndroidView(
            factory = remember(view, analytics) { NimbusViewFactory(view, analytics, pageType) },
            modifier = Modifier
                .width(layout.width)
                .height(layout.height)
                .padding(top = 10.dp, bottom = 10.dp)
        )
    }

}
