/*
 * Shows a promo story as one line of text, using ctaHeadline or, when that is null, the regular
 * headline. Taps go through PromoClickListener, which reads openArticle and openPromo from this
 * holder.
 */
package app.stories.viewholders

import app.ui.binding.TextViewBinding
import app.ui.stories2.StoryIdCollector
import com.bravevan.domain.model.newStory.Story
import links.UrlOpener

class PromoViewHolder(
    val binding: TextViewBinding,
    val openArticle: StoryIdCollector,
    val openPromo: UrlOpener
) : StoryViewHolder(binding.root) {
    override fun bind(story: Story) = with(binding) {
        executePendingBindings()
        textView.text = story.ctaHeadline ?: story.headline
        // A new listener is made on each bind and captures the current story, so a recycled holder
        // opens the story it now shows.
        itemView.setOnClickListener(PromoClickListener(this@PromoViewHolder, story))
    }
}
