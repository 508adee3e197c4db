/*
 * Shows a web view block as a centered full-width column: a small caption from a string resource,
 * then an embedded WebViewContainer hosted through AndroidView.
 */
package app.html

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.analytics2.CompositeAnalytics
import app.storydetails.StoryDetailsViewModel
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.ContentBlock

object PageTypeBlockView {

    @Composable
    fun RenderPageBlock(block: ContentBlock.WebViewBlock, viewModel: StoryDetailsViewModel, analytics: CompositeAnalytics, pageType: PageType) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()) {
            // The caption uses onSurface at 80% opacity, so it reads dimmer than body text.
            Text(
                text = stringResource(id = 2132017338),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .8f),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
            // The factory runs once when this AndroidView enters composition, so the same
            // WebViewContainer and its web view are kept across recompositions.
            AndroidView(
                factory = {
                    WebViewContainer(it)
                },
                modifier = Modifier
                    .padding(top = 10.dp),
                update = {
                }
            )
        }
    }
}
