package app.ui.stories

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import app.analytics2.CompositeAnalytics
import app.ui.binding.RemoteConfigBinding
import com.bravevan.domain.model.newStory.Story

class AdViewHolder(
    @Suppress("unused")
    analytics: CompositeAnalytics,
    val binding: RemoteConfigBinding
) : StoryViewHolder(binding.root as LinearLayout) {
    /**
     * The ad view lives on the story, so it can still be attached to a container from an earlier
     * holder.
     */
    override fun bind(story: Story) {
        val viewParent = story.view?.parent
        // Only a FrameLayout parent is cleared; any other parent makes addView throw below.
        val oldAdWrap = if (viewParent is FrameLayout) viewParent else null

        // Remove old ad, view from previous recycling if necessary
        oldAdWrap?.removeAllViews()

        // Add new ad
        try {
            // We expect this to throw if the view already has a parent
            story.view?.let {
                (binding.container as FrameLayout).addView(it)
            }
        } catch (e: IllegalStateException) {
            // No op, do nothing
        }

        // The row is shown only once the ad view is about to draw.
        story.view?.let { OneShotPreDrawListener.add(it, ShowViewRunnable(it, this)) }
    }
}
