/*
 * Click listener for a story item row that forwards its captured story to the holder's
 * onStoryClick.
 */
package app.stories.viewholders;

import android.view.View;

import com.bravevan.domain.model.newStory.Story;

public final class StoryPositionClickListener implements View.OnClickListener {
    public final Story story;
    public final StoryItemViewHolder holder;

    public StoryPositionClickListener(StoryItemViewHolder storyItemViewHolder, Story story) {
        this.holder = storyItemViewHolder;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        StoryItemViewHolder storyItemViewHolder = this.holder;
        // Clicks that arrive while the holder has no binding adapter position (-1) are ignored.
        if (storyItemViewHolder.getBindingAdapterPosition() != -1) {
            storyItemViewHolder.onStoryClick.invoke(this.story);
        }
    }
}
