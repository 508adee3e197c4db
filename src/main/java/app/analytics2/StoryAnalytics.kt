/*
 * Story logging hooks inherited by AnalyticsTracker; the storyId argument of logStoryRead is a
 * whole Story.
 */
package app.analytics2

import com.bravevan.domain.model.newStory.Story
import ui.base.ScreenInfo

interface StoryAnalytics {

  fun logStoryOpen(storyId: String, screenInfo: ScreenInfo)
  fun logStoryRead(storyId: Story, screenInfo: ScreenInfo, onScreen: Boolean, source: String, section: String)

  fun logStoryShare(storyId: String, screenInfo: ScreenInfo)
}
