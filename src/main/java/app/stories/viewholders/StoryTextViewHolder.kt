/*
 * Binds a story into an ad-style card with a caption that uses ctaHeadline, or headline when that
 * is null. The layout behind adView.a is shown only for premium or subscriber-only stories. Taps
 * go through StoryTextClickListener, which calls back into openArticle or openPromo on this
 * holder.
 */
package app.stories.viewholders

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding.AdCardBinding
import app.ui.stories2.StoryIdCollector
import com.bravevan.domain.model.newStory.Story
import links.UrlOpener

class StoryTextViewHolder(
    val binding: AdCardBinding,
    val openArticle: StoryIdCollector,
    val openPromo: UrlOpener
) : StoryViewHolder(binding.root) {
    override fun bind(story: Story) = with(binding) {
        // Bindings are flushed before the visibility and caption are set by hand, so these manual
        // values are written last.
        executePendingBindings()
        (adView.a as ConstraintLayout).isVisible =
            story.isPremium == true || story.isSubscriberOnly

        captionView.text = story.ctaHeadline ?: story.headline
        itemView.setOnClickListener(StoryTextClickListener(this@StoryTextViewHolder, story))
    }
}
