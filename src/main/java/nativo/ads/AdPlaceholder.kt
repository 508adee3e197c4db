/*
 * Shows a centred column with a line of text from a string resource above a story's ad view hosted
 * through AndroidView. The hosted view comes from NimbusStoryViewFactory. That factory detaches
 * the story's view from any earlier parent and logs a story open to each analytics tracker before
 * handing the view to Compose.
 */
package nativo.ads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.analytics2.CompositeAnalytics
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story

@Composable
fun AdPlaceholder(
    story: Story,
    analytics: CompositeAnalytics,
    pageType: PageType,
) {
    Column(
        modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2132017338),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // The factory is remembered on story and analytics, so it is rebuilt only when one of
        // those changes. The empty update block means nothing is reapplied to the view on
        // recomposition.
        AndroidView(
            factory = remember(story, analytics) { NimbusStoryViewFactory(story, analytics, pageType) },
            modifier = Modifier
                .padding(top = 10.dp),
            update = {
            }
        )
    }
}
