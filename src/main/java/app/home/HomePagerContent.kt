/*
 * Maps a pager page index to its tab composable for the home pager.
 */
package app.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.feeds.FeedsScreen
import topstories.TopStoriesScreen

object HomePagerContent {
  /**
   * Only pages 0 and 1 draw content; any other index, such as 2, renders nothing.
   */
  val pageContent: @Composable PagerScope.(Int) -> Unit = { page ->

    when (page) {
      // Tab 0: TopStories
      0 -> {
        TopStoriesScreen(null)
      }
      // Tab 1: Latest News
      1 -> {
        FeedsScreen(
          null,
          feed = "latestNews"
        )
      }
      else -> {
      }
    }
  }
}
