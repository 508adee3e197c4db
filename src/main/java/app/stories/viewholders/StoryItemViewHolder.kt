/*
 * Binds a story card through data binding and routes taps to a StoryItemClickListener built with
 * this holder and the story.
 */
package app.stories.viewholders

import app.ui.binding.NewsStoryViewBinding
import app.ui.stories2.StoryIdCollector
import com.bravevan.domain.model.newStory.Story

class StoryItemViewHolder(
    val binding: NewsStoryViewBinding,
    val openArticle: StoryIdCollector
) : StoryViewHolder(binding.root) {
    override fun bind(story: Story) = with(binding) {
        newsStory = story
        executePendingBindings()

        itemView.setOnClickListener(StoryItemClickListener(this@StoryItemViewHolder, story))
    }
}
