/*
 * Click listener bound to one compact story row, which reports the row's story through the
 * holder's onStoryClick.
 */
package app.stories.viewholders;

import android.view.View;

import com.bravevan.domain.model.newStory.Story;

public final class PositionedItemClickListener implements View.OnClickListener {
    public final StoryCompactViewHolder holder;
    public final Story story;

    public PositionedItemClickListener(StoryCompactViewHolder storyCompactViewHolder, Story story) {
        this.holder = storyCompactViewHolder;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        StoryCompactViewHolder storyCompactViewHolder = this.holder;
        // A binding adapter position of -1 means the holder has no adapter position, so the click
        // is dropped instead of reporting the story.
        if (storyCompactViewHolder.getBindingAdapterPosition() != -1) {
            storyCompactViewHolder.onStoryClick.invoke(this.story);
        }
    }
}
