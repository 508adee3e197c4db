package app.ui.stories

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import app.analytics2.CompositeAnalytics
import app.ui.binding.RemoteConfigBinding
import com.bravevan.domain.model.newStory.Story
import com.pubmatic.sdk.openwrap.banner.POBBannerView

class BannerViewHolder(
    @Suppress("unused")
    analytics: CompositeAnalytics,
    val binding: RemoteConfigBinding
) : StoryViewHolder(binding.root as LinearLayout) {
    /**
     * Same reattach flow as AdViewHolder, with the banner prepared before it is added.
     */
    override fun bind(story: Story) {
        val viewParent = story.view?.parent
        // Only a FrameLayout parent is cleared; any other parent makes the add below fail.
        val oldAdWrap = if (viewParent is FrameLayout) viewParent else null

        // Remove old ad, view from previous recycling if necessary
        oldAdWrap?.removeAllViews()

        // Add new ad
        try {
            (story.view as? POBBannerView)?.q()

            // We expect this to throw if the view already has a parent
            story.view?.let {
                (binding.container as FrameLayout).addView(it)
            }
        } catch (e: IllegalStateException) {
            // No op, do nothing
        }

        // Sizing waits for the pre-draw pass, when the banner's creative size may be known.
        story.view?.let { OneShotPreDrawListener.add(it, BannerResizeRunnable(it, this, story)) }
    }
}
