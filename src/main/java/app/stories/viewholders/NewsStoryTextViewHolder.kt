package app.stories.viewholders

import app.ui.binding.NewsStoryTextBinding
import app.ui.stories2.StoryIdCollector
import com.bravevan.domain.model.newStory.Story

class NewsStoryTextViewHolder(
    val binding: NewsStoryTextBinding,
    val openArticle: StoryIdCollector
) : StoryViewHolder(binding.root) {
    /**
     * The story is set and bindings flushed before the title text is written, so a layout binding
     * of the same view cannot overwrite it afterwards.
     */
    override fun bind(story: Story) = with(binding) {
        newsStory = story
        titleView.text = story.relativeTimeShort()
        executePendingBindings()
        itemView.setOnClickListener(StoryClickListener(this@NewsStoryTextViewHolder, story))
    }
}
