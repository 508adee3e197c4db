/*
 * Turns a story's prebuilt ad view into the view Compose hosts. It detaches the view from any
 * earlier parent, logs a story open with the page type's name to each analytics tracker, then
 * returns the view.
 */
package nativo.ads

import android.content.Context
import android.view.ViewGroup
import app.analytics2.CompositeAnalytics
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import storyview.StoryAdView

class NimbusStoryViewFactory(
    val story: Story,
    val analytics: CompositeAnalytics,
    val pageType: PageType
) : Function1<Context, StoryAdView> {
    override fun invoke(context: Context): StoryAdView {
        val parentView = story.view?.parent as? ViewGroup
        if (parentView != null) {
            parentView.removeView(story.view)
        }
        val page = pageType.name
        analytics.analytics.forEach {
            it.logStoryOpen(page)
        }
        // Throws if the story has no view or if its view isn't a StoryAdView.
        return story.view!! as StoryAdView
    }

}
