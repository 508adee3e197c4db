/*
 * Binds a story to a compact title row through data binding and sends taps to a
 * StoryCompactClickListener built with this holder and the bound story.
 */
package app.stories.viewholders

import app.ui.binding.StoryTitleBindingBase
import app.ui.stories2.StoryIdCollector
import com.bravevan.domain.model.newStory.Story

class StoryCompactViewHolder(
    val binding: StoryTitleBindingBase,
    val openArticle: StoryIdCollector
) : StoryViewHolder(binding.root) {
    override fun bind(story: Story) = with(binding) {
        setStory(story)
        executePendingBindings()
        itemView.setOnClickListener(StoryCompactClickListener(this@StoryCompactViewHolder, story))
    }
}
