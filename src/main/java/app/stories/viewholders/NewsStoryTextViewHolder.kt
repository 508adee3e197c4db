/*
 * Binds a story to a data-bound text row and opens the article when the row is tapped.
 */
package app.stories.viewholders

import app.ui.binding.NewsStoryTextBinding
import app.ui.stories.StoryViewHolder
import com.bravevan.domain.model.newStory.Story

class NewsStoryTextViewHolder(
    val binding: NewsStoryTextBinding,
    val openArticle: (Story) -> Unit
) : StoryViewHolder(binding.root) {
    override fun bind(story: Story) = with(binding) {
        setNewsStory(story)
        // Bindings are flushed first, so the short relative time set next on titleView is written
        // after the bound values.
        executePendingBindings()
        titleView.text = story.relativeTimeShort()
        itemView.setOnClickListener { openArticle(story) }
    }
}
