package app.html

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.bravevan.domain.model.newStory.ContentBlock
import app.analytics2.CompositeAnalytics

/**
 * Renders an embedded Android View as a Composable via AndroidView interop,
 * then runs an analytics side effect after composition.
 */

@Composable
internal fun embeddedView(
  analytics: CompositeAnalytics,
  block: ContentBlock.EmbeddedViewBlock
) {

  // The View is remembered per block view, so a later block's view replaces it.
  val view = remember(block.view) { block.view }
  // The check reads the current block, and the factory uses the remembered view of that same block.
  if (block.view != null) {
    // The factory runs only when the view is non-null, so the !! holds on first creation.
    val factory = remember(view) { { _: Context -> view!! } }
    AndroidView(factory = factory)
  }

  // SideEffect runs after every successful recomposition, so onShown can fire many times, not once
  // per display.
  val onShown = remember(analytics) { { analytics.onShown() } }
  SideEffect(onShown)
}
